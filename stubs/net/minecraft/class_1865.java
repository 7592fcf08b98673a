// Stand-in for Minecraft 1.21.5 RecipeSerializer: the codec that builds a recipe from its JSON.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T extends class_1874> {
    MapCodec<T> method_53736();
}
