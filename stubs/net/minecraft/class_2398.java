// Stand-in for Minecraft 1.21.5 ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11251 = new class_2400("minecraft:smoke");
    public static final class_2400 field_23114 = new class_2400("minecraft:soul");
    public static final class_2400 field_11216 = new class_2400("minecraft:dragon_breath");
}
