/*
 * Binds the base furnace menu class_1720 to this mod's haunt_furnace menu type and to the HAUNTING
 * recipe type.
 */
package com.quarorix.hauntfurnace.menu;

import com.quarorix.hauntfurnace.HauntFurnace;

import net.minecraft.class_10290;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1720;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_5421;

/**
 * Menu of the Haunt and Ender furnaces: the three furnace slots and the 4 base furnace values.
 */
public class HauntFurnaceMenu extends class_1720 {
    /**
     * This is the constructor the menu type calls. It fills in an empty 3-slot container and a
     * 4-value data array, which the registration test counts.
     */
    public HauntFurnaceMenu(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(3), new class_3919(4));
    }

    public HauntFurnaceMenu(int syncId, class_1661 playerInventory, class_1263 container, class_3913 data) {
        // The menu type and the recipe type are both read from HauntFurnace's holders here, so the
        // mod must be initialized before any menu is built.
        super(HauntFurnace.Menus.HAUNT_FURNACE.get(), HauntFurnace.Recipes.HAUNTING.get(), class_10290.field_54650,
                class_5421.field_25764, syncId, playerInventory, container, data);
    }
}
