// Stand-in for Minecraft 1.21.5 PlayerInventory: nothing of it is read here.
package net.minecraft;

public class class_1661 {
    public class_1661(class_1657 player) {
    }
}
