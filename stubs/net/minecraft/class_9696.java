// Stand-in for Minecraft 1.21.5 SingleStackRecipeInput.
package net.minecraft;

public record class_9696(class_1799 comp_2676) {
}
