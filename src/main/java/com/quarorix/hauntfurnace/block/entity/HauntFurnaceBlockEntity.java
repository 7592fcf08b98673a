/*
 * Ties the HAUNT_FURNACE block entity type to the HAUNTING recipe type and titles its screen with
 * "container.haunt_furnace" via method_43471. It opens a HauntFurnaceMenu built from this
 * inventory and the inherited field_17374.
 */
package com.quarorix.hauntfurnace.block.entity;

import com.quarorix.hauntfurnace.HauntFurnace;
import com.quarorix.hauntfurnace.menu.HauntFurnaceMenu;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2609;
import net.minecraft.class_2680;

public class HauntFurnaceBlockEntity extends class_2609 {
  public HauntFurnaceBlockEntity(class_2338 blockPos, class_2680 blockState) {
    super(HauntFurnace.BlockEntities.HAUNT_FURNACE.get(), blockPos, blockState, HauntFurnace.Recipes.HAUNTING.get());
  }

  @Override
  protected class_2561 method_17823() {
    return class_2561.method_43471("container.haunt_furnace");
  }

  @Override
  protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
    // The same menu class serves EnderFurnaceBlockEntity, so a change to HauntFurnaceMenu affects
    // both furnaces.
    return new HauntFurnaceMenu(syncId, playerInventory, this, this.field_17374);
  }
}
