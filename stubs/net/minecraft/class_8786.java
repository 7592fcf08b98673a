// Stand-in for Minecraft 1.21.5 RecipeEntry.
package net.minecraft;

public record class_8786<T extends class_1874>(class_5321<?> comp_1932, T comp_1933) {
}
