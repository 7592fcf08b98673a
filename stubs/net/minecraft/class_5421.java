// Stand-in for Minecraft 1.21.5 RecipeBookType.
package net.minecraft;

public enum class_5421 {
    field_25764
}
