/*
 * Defines a recipe kind that passes its group, category, ingredient, result, experience and
 * cooking time straight to class_1874. Its type, serializer and book category come from the mod's
 * CORRUPTING registrations, and its workstation item comes from the ENDER_FURNACE block.
 */
package com.quarorix.hauntfurnace.recipe;

import com.quarorix.hauntfurnace.HauntFurnace;

import net.minecraft.class_10355;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1874;
import net.minecraft.class_3956;
import net.minecraft.class_7709;

public class CorruptingRecipe extends class_1874
{
    /**
     * Kept here so method_64668 can switch on it; the same value is also handed to the superclass.
     */
    private final class_7709 category;

    public CorruptingRecipe(String group, class_7709 category, class_1856 ingredient, class_1799 result, float xp, int cookingTime)
    {
        super(group, category, ingredient, result, xp, cookingTime);
        this.category = category;
    }

    @Override
    public class_1792 method_64663()
    {
        // Returns the item form of the ENDER_FURNACE block, looked up from the registry entry on
        // each call.
        return HauntFurnace.Blocks.ENDER_FURNACE.get().method_8389();
    }

    @Override
    public class_1865<? extends class_1874> method_8119()
    {
        return HauntFurnace.Recipes.CORRUPTING_SERIALIZER.get();
    }

    @Override
    public class_3956<? extends class_1874> method_17716()
    {
        return HauntFurnace.Recipes.CORRUPTING.get();
    }

    @Override
    public class_10355 method_64668()
    {
        // Maps field_40243 to the blocks category and field_40242 to food, and sends any other
        // constant to misc, so a recipe built with field_40242 reports CORRUPTING_FOOD_CATEGORY; a
        // null category throws NullPointerException here.
        return switch (category) {
            case field_40243 -> HauntFurnace.Recipes.CORRUPTING_BLOCKS_CATEGORY.get();
            case field_40242 -> HauntFurnace.Recipes.CORRUPTING_FOOD_CATEGORY.get();
            default -> HauntFurnace.Recipes.CORRUPTING_MISC_CATEGORY.get();
        };
    }
}
