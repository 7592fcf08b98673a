/*
 * Binds class_1720 to the powered_ender_furnace menu type and, unlike the two haunt menus, to the
 * CORRUPTING recipe type.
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
 * Menu of the Powered Ender Furnace: the furnace slots and 5 values, stored energy at index 4.
 */
public class PoweredEnderFurnaceMenu extends class_1720 {
    public PoweredEnderFurnaceMenu(int syncId, class_1661 playerInventory) {
        // Used by the menu type when it has only a sync id and inventory. It makes an empty 3-slot
        // container and 5 values, one more than HauntFurnaceMenu's 4.
        this(syncId, playerInventory, new class_1277(3), new class_3919(5));
    }

    public PoweredEnderFurnaceMenu(int syncId, class_1661 playerInventory, class_1263 container, class_3913 data) {
        // Reads both types from HauntFurnace's holders, so they must be registered before this
        // runs.
        super(HauntFurnace.Menus.POWERED_ENDER_FURNACE.get(), HauntFurnace.Recipes.CORRUPTING.get(), class_10290.field_54650,
                class_5421.field_25764, syncId, playerInventory, container, data);
    }
}
