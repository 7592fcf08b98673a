// Stand-in for Minecraft 1.21.5 CookingRecipeCategory.
package net.minecraft;

public enum class_7709 {
    field_40242("food"), field_40243("blocks"), field_40244("misc");

    final String field_40246;

    class_7709(String name) {
        this.field_40246 = name;
    }
}
