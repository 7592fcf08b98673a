// Stand-in for Minecraft 1.21.5 RecipeType: an identity registered by id.
package net.minecraft;

public interface class_3956<T extends class_1874> {
}
