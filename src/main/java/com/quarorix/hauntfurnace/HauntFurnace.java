/*
 * Registers the mod's four furnace blocks with their block items, a block entity type for each,
 * the haunting and corrupting recipe types with their serializers and six recipe book categories,
 * and three menu types, all under the hauntfurnace namespace. Each entry is built and registered
 * by a static field initializer in a nested holder class, so it is registered exactly when that
 * class is first initialized, and onInitialize triggers each one by calling its empty init. The
 * shared register helper files an entry and returns a supplier fixed to that same instance, and
 * the holders' public fields expose those suppliers to the rest of the mod and to the tests.
 */
package com.quarorix.hauntfurnace;

import com.quarorix.hauntfurnace.block.EnderFurnaceBlock;
import com.quarorix.hauntfurnace.block.HauntFurnaceBlock;
import com.quarorix.hauntfurnace.block.PoweredEnderFurnaceBlock;
import com.quarorix.hauntfurnace.block.PoweredHauntFurnaceBlock;
import com.quarorix.hauntfurnace.block.entity.EnderFurnaceBlockEntity;
import com.quarorix.hauntfurnace.block.entity.HauntFurnaceBlockEntity;
import com.quarorix.hauntfurnace.block.entity.PoweredEnderFurnaceBlockEntity;
import com.quarorix.hauntfurnace.block.entity.PoweredHauntFurnaceBlockEntity;
import com.quarorix.hauntfurnace.energy.EnergyStorageWrapper;
import com.quarorix.hauntfurnace.menu.HauntFurnaceMenu;
import com.quarorix.hauntfurnace.menu.PoweredEnderFurnaceMenu;
import com.quarorix.hauntfurnace.menu.PoweredHauntFurnaceMenu;
import com.quarorix.hauntfurnace.recipe.CorruptingRecipe;
import com.quarorix.hauntfurnace.recipe.HauntingRecipe;

import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_10355;
import net.minecraft.class_1802;
import net.minecraft.class_1865;
import net.minecraft.class_1874;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_3956;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Main entrypoint. Each holder class registers its entries under MOD_ID when it is first loaded,
 * which onInitialize forces in dependency order.
 */
public class HauntFurnace implements ModInitializer {
    public static final String MOD_ID = "hauntfurnace";

    /**
     * Each get returns a factory that calls the EnergyStorageWrapper constructor with the same
     * four arguments, so capacity and rates come from whoever calls createEnergyStorage.
     */
    public static final Supplier<EnergyStorageWrapper.Factory> ENERGY_STORAGE_FACTORY = () -> EnergyStorageWrapper::new;

    @Override
    public void onInitialize() {
        // Blocks must be registered before the block entity types are built from them.
        // BlockEntities reading a Blocks field would start Blocks' initialization anyway, as Java
        // does on first static field access.
        Blocks.init();
        BlockEntities.init();
        Recipes.init();
        Menus.init();
    }

    /**
     * Registers entry under MOD_ID:name in the given registry and returns a supplier that always
     * yields this same object, with no later registry lookup. The tests rely on that identity
     * through assertSame.
     */
    private static <T> Supplier<T> register(class_2378<? super T> registry, String name, T entry) {
        class_2378.method_10230(registry, class_2960.method_60655(MOD_ID, name), entry);
        return () -> entry;
    }

    public static class Blocks {
        public static final Supplier<class_2248> HAUNT_FURNACE = block("haunt_furnace", HauntFurnaceBlock::new);
        public static final Supplier<class_2248> ENDER_FURNACE = block("ender_furnace", EnderFurnaceBlock::new);
        public static final Supplier<class_2248> POWERED_HAUNT_FURNACE = block("powered_haunt_furnace", PoweredHauntFurnaceBlock::new);
        public static final Supplier<class_2248> POWERED_ENDER_FURNACE = block("powered_ender_furnace", PoweredEnderFurnaceBlock::new);

        /**
         * Calling this empty method forces the class to initialize, which runs the field
         * initializers above in declaration order. The other holders' init methods work the same
         * way.
         */
        static void init() {
        }

        // Registers the block under its key and gives it a block item of the same id.
        private static Supplier<class_2248> block(String name, Function<class_4970.class_2251, class_2248> factory) {
            // The key is made first so the settings handed to the factory already carry it through
            // method_63500. The same key is then used to register the block.
            class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, name));
            class_2248 block = class_2378.method_39197(class_7923.field_41175, key, factory.apply(class_4970.class_2251.method_9637().method_63500(key)));
            // Registers an item for the block, and the test checks that its id equals the block's,
            // for example hauntfurnace:haunt_furnace for both.
            class_1802.method_7989(block);
            return () -> block;
        }
    }

    public static class BlockEntities {
        /**
         * Each type's block set holds only the one block whose supplier it reads, so Blocks must
         * already be initialized here.
         */
        public static final Supplier<class_2591<HauntFurnaceBlockEntity>> HAUNT_FURNACE = register(class_7923.field_41181, "haunt_furnace",
                new class_2591<>(HauntFurnaceBlockEntity::new, Set.of(Blocks.HAUNT_FURNACE.get())));
        public static final Supplier<class_2591<EnderFurnaceBlockEntity>> ENDER_FURNACE = register(class_7923.field_41181, "ender_furnace",
                new class_2591<>(EnderFurnaceBlockEntity::new, Set.of(Blocks.ENDER_FURNACE.get())));
        public static final Supplier<class_2591<PoweredHauntFurnaceBlockEntity>> POWERED_HAUNT_FURNACE = register(class_7923.field_41181, "powered_haunt_furnace",
                new class_2591<>(PoweredHauntFurnaceBlockEntity::new, Set.of(Blocks.POWERED_HAUNT_FURNACE.get())));
        public static final Supplier<class_2591<PoweredEnderFurnaceBlockEntity>> POWERED_ENDER_FURNACE = register(class_7923.field_41181, "powered_ender_furnace",
                new class_2591<>(PoweredEnderFurnaceBlockEntity::new, Set.of(Blocks.POWERED_ENDER_FURNACE.get())));

        static void init() {
        }
    }

    public static class Recipes {
        public static final Supplier<class_3956<HauntingRecipe>> HAUNTING = recipeType("haunting");
        public static final Supplier<class_3956<CorruptingRecipe>> CORRUPTING = recipeType("corrupting");
        /**
         * The serializer is given the recipe constructor and 200. The loaded apple corrupting
         * recipe still reports 100 and the sand haunting recipe 200, so a recipe can carry its own
         * time.
         */
        public static final Supplier<class_1865<HauntingRecipe>> HAUNTING_SERIALIZER = register(class_7923.field_41189, "haunting",
                new class_1874.class_10285<>(HauntingRecipe::new, 200));
        public static final Supplier<class_1865<CorruptingRecipe>> CORRUPTING_SERIALIZER = register(class_7923.field_41189, "corrupting",
                new class_1874.class_10285<>(CorruptingRecipe::new, 200));
        /**
         * Six categories, each a fresh instance. Recipes map their blocks, food and misc kinds
         * onto them, and the tests compare them by identity.
         */
        public static final Supplier<class_10355> HAUNTING_BLOCKS_CATEGORY = register(class_7923.field_54927, "haunting_blocks", new class_10355());
        public static final Supplier<class_10355> HAUNTING_FOOD_CATEGORY = register(class_7923.field_54927, "haunting_food", new class_10355());
        public static final Supplier<class_10355> HAUNTING_MISC_CATEGORY = register(class_7923.field_54927, "haunting_misc", new class_10355());
        public static final Supplier<class_10355> CORRUPTING_BLOCKS_CATEGORY = register(class_7923.field_54927, "corrupting_blocks", new class_10355());
        public static final Supplier<class_10355> CORRUPTING_FOOD_CATEGORY = register(class_7923.field_54927, "corrupting_food", new class_10355());
        public static final Supplier<class_10355> CORRUPTING_MISC_CATEGORY = register(class_7923.field_54927, "corrupting_misc", new class_10355());

        static void init() {
        }

        // A recipe type is only an identity; its name shows in toString.
        private static <T extends class_1874> Supplier<class_3956<T>> recipeType(String name) {
            return register(class_7923.field_41188, name, new class_3956<T>() {
                public String toString() {
                    return MOD_ID + ":" + name;
                }
            });
        }
    }

    /**
     * There are three menu types for four blocks, because the tests expect the plain Ender furnace
     * to open HauntFurnaceMenu.
     */
    public static class Menus {
        public static final Supplier<class_3917<HauntFurnaceMenu>> HAUNT_FURNACE = register(class_7923.field_41187, "haunt_furnace",
                new class_3917<>(HauntFurnaceMenu::new, class_7701.field_40182));
        public static final Supplier<class_3917<PoweredHauntFurnaceMenu>> POWERED_HAUNT_FURNACE = register(class_7923.field_41187, "powered_haunt_furnace",
                new class_3917<>(PoweredHauntFurnaceMenu::new, class_7701.field_40182));
        public static final Supplier<class_3917<PoweredEnderFurnaceMenu>> POWERED_ENDER_FURNACE = register(class_7923.field_41187, "powered_ender_furnace",
                new class_3917<>(PoweredEnderFurnaceMenu::new, class_7701.field_40182));

        static void init() {
        }
    }
}
