// Stand-in for Minecraft 1.21.5 SoundCategory.
package net.minecraft;

public enum class_3419 {
    field_15245
}
