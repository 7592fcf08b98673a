// Stand-in for Minecraft 1.21.5 RecipeBookCategory: an identity registered by id.
package net.minecraft;

public final class class_10355 {
}
