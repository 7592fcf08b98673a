/*
 * Runs an energy-powered furnace for CORRUPTING recipes. On every tick where serverTick finds a
 * valid output and can draw 10 energy, it adds 2 to field_55576; once that reaches field_11988,
 * one input from slot 0 becomes output in slot 2. Energy sits in an EnergyStorageWrapper from
 * HauntFurnace.ENERGY_STORAGE_FACTORY, is saved under "EnergyStorage" and reaches the menu as
 * index 4 of poweredDataAccess. method_5447 restarts progress when slot 0 gets a different item,
 * and side access only inserts into slot 0 and extracts from slot 2.
 */
package com.quarorix.hauntfurnace.block.entity;

import com.quarorix.hauntfurnace.HauntFurnace;
import com.quarorix.hauntfurnace.energy.EnergyStorageWrapper;
import com.quarorix.hauntfurnace.menu.PoweredEnderFurnaceMenu;
import com.quarorix.hauntfurnace.recipe.CorruptingRecipe;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2363;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3913;
import net.minecraft.class_7225;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

import org.jetbrains.annotations.Nullable;

public class PoweredEnderFurnaceBlockEntity extends class_2609 {
  // Inventory
  public static final int NUM_SLOTS = 3;
  /**
   * method_5494 returns this for the down side and SLOTS_FOR_SIDES for every other side, so slot 1
   * is in neither array.
   */
  public static final int[] SLOTS_FOR_DOWN = { 2 };
  public static final int[] SLOTS_FOR_SIDES = { 0 };

  // Data value slot indices
  public static final int DATA_ENERGY_STORAGE = 4;
  /**
   * In poweredDataAccess, indices 0 to 3 map to field_55574, field_55575, field_55576 and
   * field_11988, and index 4 holds the stored energy.
   */
  public static final int NUM_DATA_VALUES = 5;

  // Energy config
  private static final int ENERGY_USAGE_PER_TICK = 10;
  /**
   * A full buffer of 1024 at 10 per tick lasts 102 powered ticks; after that 4 energy is left and
   * the check for a full 10 fails.
   */
  public static final int ENERGY_CAPACITY = 1024;
  public static final int ENERGY_MAX_INSERT = 32;
  public static final int ENERGY_MAX_EXTRACT = 10;

  /**
   * Reads and writes go straight to the live fields and the energy storage at call time; nothing
   * is cached.
   */
  protected final class_3913 poweredDataAccess;

  public final EnergyStorageWrapper energyStorage;

  public PoweredEnderFurnaceBlockEntity(class_2338 pos, class_2680 state) {
    super(
        HauntFurnace.BlockEntities.POWERED_ENDER_FURNACE.get(),
        pos,
        state,
        HauntFurnace.Recipes.CORRUPTING.get()
    );
    // Replaces the superclass list with a fresh one of NUM_SLOTS empty stacks, so slots 0 to 2 are
    // in range for method_5438 and method_5447.
    this.field_11984 = class_2371.method_10213(
        NUM_SLOTS,
        class_1799.field_8037
    );

    this.energyStorage =
        HauntFurnace.ENERGY_STORAGE_FACTORY.get().createEnergyStorage(
            ENERGY_CAPACITY,
            ENERGY_MAX_INSERT,
            ENERGY_MAX_EXTRACT,
            this
        );

    this.poweredDataAccess = new class_3913() {
      public int method_17390(int index) {
        switch (index) {
          case 0:
            return PoweredEnderFurnaceBlockEntity.this.field_55574;
          case 1:
            return PoweredEnderFurnaceBlockEntity.this.field_55575;
          case 2:
            return PoweredEnderFurnaceBlockEntity.this.field_55576;
          case 3:
            return PoweredEnderFurnaceBlockEntity.this.field_11988;
          case DATA_ENERGY_STORAGE:
            return PoweredEnderFurnaceBlockEntity.this.energyStorage
                .getEnergyStored();
          // Unknown indices read as 0, and method_17391 ignores them.
          default:
            return 0;
        }
      }

      public void method_17391(int index, int value) {
        switch (index) {
          case 0:
            PoweredEnderFurnaceBlockEntity.this.field_55574 = value;
            break;
          case 1:
            PoweredEnderFurnaceBlockEntity.this.field_55575 = value;
            break;
          case 2:
            PoweredEnderFurnaceBlockEntity.this.field_55576 = value;
            break;
          case 3:
            PoweredEnderFurnaceBlockEntity.this.field_11988 = value;
            break;
          case DATA_ENERGY_STORAGE:
            PoweredEnderFurnaceBlockEntity.this.energyStorage
                .setEnergyStored(value);
            break;
        }
      }

      public int method_17389() {
        return NUM_DATA_VALUES;
      }
    };
  }

  @Override
  protected class_2561 method_17823() {
    return class_2561.method_43471("container.powered_ender_furnace");
  }

  /**
   * Passes the inherited field_17374. createMenu below passes poweredDataAccess instead, which
   * carries energy at index 4.
   */
  @Override
  protected class_1703 method_5465(
      int syncId,
      class_1661 playerInventory
  ) {
    return new PoweredEnderFurnaceMenu(
        syncId,
        playerInventory,
        this,
        this.field_17374
    );
  }

  /**
   * serverTick sets field_55574 to 4 on each powered tick and lowers it by 1 at the start of every
   * tick.
   */
  private boolean isLit() {
    return this.field_55574 > 0;
  }

  @Override
  public void method_11014(
      class_2487 nbt,
      class_7225.class_7874 wrapperLookup
  ) {
    super.method_11014(nbt, wrapperLookup);
    // If the "EnergyStorage" key is missing, the default of 0 given to method_68083 is used.
    this.energyStorage.setEnergyStored(nbt.method_68083("EnergyStorage", 0));
  }

  @Override
  protected void method_11007(
      class_2487 nbt,
      class_7225.class_7874 wrapperLookup
  ) {
    super.method_11007(nbt, wrapperLookup);
    // The value is written as a short; every value from 0 to ENERGY_CAPACITY 1024 passes through
    // that cast unchanged.
    nbt.method_10569(
        "EnergyStorage",
        (short) this.energyStorage.getEnergyStored()
    );
  }

  public static void serverTick(
      class_1937 world,
      class_2338 pos,
      class_2680 state,
      PoweredEnderFurnaceBlockEntity blockEntity
  ) {
    // Captured before the decrement so that a change in lit state can be compared at the end of
    // the tick.
    boolean wasLit = blockEntity.isLit();
    boolean markDirty = false;
    // With power gone, the 4 from the last powered tick drops to 3, 2, 1 and 0 over the next four
    // ticks. The lit block state is therefore cleared on the fourth unpowered tick.
    if (blockEntity.isLit()) {
      blockEntity.field_55574--;
    }

    class_1799 inputItems = blockEntity.method_5438(0);
    class_1799 outputItems = blockEntity.method_5438(2);
    class_9696 slottedRecipeInput = new class_9696(inputItems);

    // An empty input skips the lookup. Otherwise the input is wrapped in class_9696, and an empty
    // Optional from method_42303 becomes null.
    @Nullable
    class_8786<?> recipe = inputItems.method_7960()
        ? null
        :
        blockEntity.field_38234.method_42303(
            slottedRecipeInput,
            (class_3218) world
        ).orElse(null);
    // A null recipe yields the empty stack, which forces canOutput to false.
    class_1799 recipeOutput = recipe == null
        ? class_1799.field_8037
        : ((CorruptingRecipe) recipe.comp_1933()).method_59998(
            slottedRecipeInput,
            world.method_30349()
        );
    // Slot 2 must be empty, or match by method_31577 with a count below both method_5444 and its
    // own method_7914. For example, 63 matching items under a limit of 64 can still grow; at 64,
    // canOutput is false and progress resets to 0.
    boolean canOutput = !recipeOutput.method_7960() &&
        (outputItems.method_7960() ||
            (class_1799.method_31577(
                recipeOutput,
                outputItems
            ) &&
                (outputItems.method_7947() < blockEntity.method_5444()) &&
                (outputItems.method_7947() < outputItems.method_7914())));

    // Progress needs the call with true to return the full 10 before extractEnergy runs with
    // false. A buffer holding 9 falls through to the else-if branch.
    if (canOutput && blockEntity.energyStorage.extractEnergy(
        ENERGY_USAGE_PER_TICK,
        true
    ) == ENERGY_USAGE_PER_TICK) {
      markDirty = true;
      blockEntity.energyStorage.extractEnergy(ENERGY_USAGE_PER_TICK, false);
      blockEntity.field_55574 = 4;
      // If field_11988 were 200, one item would take 100 powered ticks and 1000 energy.
      blockEntity.field_55576 += 2;
      if (blockEntity.field_55576 >= blockEntity.field_11988) {
        // It's time to process the input item.
        blockEntity.field_55576 = 0;
        blockEntity.field_11988 =
            method_17029((class_3218) world, blockEntity);
        inputItems.method_7934(1);
        // An empty slot 2 gets a copy of the whole recipe result, while a matching stack grows by
        // exactly 1.
        if (outputItems.method_7960()) {
          blockEntity.field_11984.set(2, recipeOutput.method_7972());
        } else {
          outputItems.method_7933(1);
        }
        blockEntity.method_7662(recipe);
      }
    } else if (canOutput) {
      // Unpowered but able to output, progress drops by 2 per tick, clamped to 0..field_11988. For
      // example, 7 becomes 5, and 1 becomes 0 rather than -1.
      blockEntity.field_55576 = class_3532.method_15340(
          blockEntity.field_55576 - 2,
          0,
          blockEntity.field_11988
      );
    } else {
      // No recipe, empty input or a blocked slot 2 drops progress straight to 0.
      blockEntity.field_55576 = 0;
    }

    // The block state is written only when isLit() flipped this tick, so steady running does not
    // set the block every tick.
    if (blockEntity.isLit() != wasLit) {
      markDirty = true;
      state = state.method_11657(class_2363.field_11105, blockEntity.isLit());
      world.method_8501(pos, state);
    }

    // Mark changed only if energy was used or the lit state changed
    if (markDirty) {
      method_31663(world, pos, state);
    }
  }

  @Override
  public boolean method_5442() {
    return this.field_11984.stream().allMatch(class_1799::method_7960);
  }

  @Override
  public class_1799 method_5438(int slot) {
    return this.field_11984.get(slot);
  }

  @Override
  public void method_5447(
      int slot,
      class_1799 stack
  ) {
    // Computed from the old stack before it is replaced; an empty new stack never counts as the
    // same item.
    class_1799 existingStack = this.method_5438(slot);
    boolean sameItemAdded = !stack.method_7960() &&
        class_1799.method_31577(
            existingStack,
            stack
        );
    // The stack is stored first and then trimmed to method_5444, and the list holds that same
    // trimmed object.
    this.field_11984.set(slot, stack);
    if (stack.method_7947() > this.method_5444()) {
      stack.method_7939(this.method_5444());
    }

    // A different item in slot 0, or emptying it, recomputes field_11988 and restarts progress;
    // topping up the same item keeps progress.
    if (slot == 0 && !sameItemAdded) {
      this.field_11988 =
          method_17029((class_3218) this.field_11863, this);
      this.field_55576 = 0;
      this.method_5431();
    }
  }

  @Override
  public boolean method_5437(
      int slot,
      class_1799 stack
  ) {
    // Any stack is accepted into slot 0 and nothing into slots 1 or 2; whether a recipe exists is
    // only checked in serverTick.
    return slot == 0;
  }

  @Override
  public boolean method_5493(
      int slot,
      class_1799 stack,
      class_2350 direction
  ) {
    return slot == 2;
  }

  @Override
  public int[] method_5494(class_2350 side) {
    // Only class_2350.field_11033 gets SLOTS_FOR_DOWN; any other value, null included, gets
    // SLOTS_FOR_SIDES.
    return side == class_2350.field_11033 ? SLOTS_FOR_DOWN : SLOTS_FOR_SIDES;
  }

  /**
   * Ignores direction and returns the one shared storage, never null.
   */
  public @Nullable EnergyStorageWrapper getEnergyStorage(
      @Nullable class_2350 direction
  ) {
    return this.energyStorage;
  }

  /**
   * This is the path where the menu receives the five-value poweredDataAccess, including energy at
   * DATA_ENERGY_STORAGE.
   */
  @Override
  public class_1703 createMenu(
      int syncId,
      class_1661 inv,
      class_1657 player
  ) {
    return new PoweredEnderFurnaceMenu(
        syncId,
        inv,
        this,
        this.poweredDataAccess
    );
  }
}
