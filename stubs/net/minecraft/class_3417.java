// Stand-in for Minecraft 1.21.5 SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15006 = of("block.smoker.smoke");
    public static final class_3414 field_14813 = of("entity.phantom.ambient");
    public static final class_3414 field_15024 = of("entity.ender_dragon.ambient");
    public static final class_3414 field_14696 = of("entity.enderman.ambient");

    private static class_3414 of(String id) {
        return new class_3414(class_2960.method_60654(id));
    }
}
