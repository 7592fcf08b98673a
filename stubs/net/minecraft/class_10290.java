// Stand-in for Minecraft 1.21.5 RecipePropertySet: only the key of the furnace input set.
package net.minecraft;

public class class_10290 {
    public static final class_5321<class_10290> field_54650 = class_5321.method_29179(
            class_5321.method_29180(class_2960.method_60654("recipe_property_set")), class_2960.method_60654("furnace_input"));
}
