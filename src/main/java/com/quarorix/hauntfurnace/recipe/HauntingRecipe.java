/*
 * Mirrors CorruptingRecipe with the same constructor and hand-off to class_1874. Its type,
 * serializer, workstation item and book category point at the HAUNTING registrations and the
 * HAUNT_FURNACE block instead.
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

public class HauntingRecipe extends class_1874
{
    /**
     * Stored only so method_64668 can choose a book category from it.
     */
    private final class_7709 category;

    public HauntingRecipe(String group, class_7709 category, class_1856 ingredient, class_1799 result, float xp, int cookingTime)
    {
        super(group, category, ingredient, result, xp, cookingTime);
        this.category = category;
    }

    @Override
    public class_1792 method_64663()
    {
        // Returns the item form of the HAUNT_FURNACE block, which marks the station this recipe
        // belongs to.
        return HauntFurnace.Blocks.HAUNT_FURNACE.get().method_8389();
    }

    @Override
    public class_1865<? extends class_1874> method_8119()
    {
        return HauntFurnace.Recipes.HAUNTING_SERIALIZER.get();
    }

    @Override
    public class_3956<? extends class_1874> method_17716()
    {
        return HauntFurnace.Recipes.HAUNTING.get();
    }

    @Override
    public class_10355 method_64668()
    {
        // A recipe built with field_40243 reports HAUNTING_BLOCKS_CATEGORY and one with
        // field_40242 reports the food category. Every other constant, including any added later,
        // lands in misc, and a null category throws NullPointerException.
        return switch (category) {
            case field_40243 -> HauntFurnace.Recipes.HAUNTING_BLOCKS_CATEGORY.get();
            case field_40242 -> HauntFurnace.Recipes.HAUNTING_FOOD_CATEGORY.get();
            default -> HauntFurnace.Recipes.HAUNTING_MISC_CATEGORY.get();
        };
    }
}
