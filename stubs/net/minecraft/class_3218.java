// Stand-in for Minecraft 1.21.5 ServerWorld: a server-side world with the recipes of the class path.
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_1863 recipeManager = new class_1863();

    public class_3218() {
        super(false);
    }

    public class_1863 method_8433() {
        return recipeManager;
    }
}
