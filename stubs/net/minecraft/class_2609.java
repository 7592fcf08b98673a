// Stand-in for Minecraft 1.21.5 AbstractFurnaceBlockEntity: the fuel furnace tick, its slots, the
// values its menu shows, and its NBT.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public abstract class class_2609 extends class_2586 implements class_1278, class_3908 {
    private static final int[] field_11987 = {0};
    private static final int[] field_11982 = {2, 1};
    private static final int[] field_11983 = {1};
    // A small fuel table: ticks of burning per item.
    private static final Map<String, Integer> FUEL_TIMES = Map.of(
            "minecraft:coal", 1600, "minecraft:charcoal", 1600, "minecraft:coal_block", 16000, "minecraft:blaze_rod", 2400);

    protected class_2371<class_1799> field_11984 = class_2371.method_10213(3, class_1799.field_8037);
    protected int field_55574;
    protected int field_55575;
    protected int field_55576;
    protected int field_11988;
    protected final class_3913 field_17374 = new class_3913() {
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> field_55574;
                case 1 -> field_55575;
                case 2 -> field_55576;
                case 3 -> field_11988;
                default -> 0;
            };
        }

        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> field_55574 = value;
                case 1 -> field_55575 = value;
                case 2 -> field_55576 = value;
                case 3 -> field_11988 = value;
            }
        }

        public int method_17389() {
            return 4;
        }
    };
    private final Map<class_5321<?>, Integer> field_11986 = new HashMap<>();
    protected final class_1863.class_7266<class_9696, ? extends class_1874> field_38234;

    protected class_2609(class_2591<?> type, class_2338 pos, class_2680 state, class_3956<? extends class_1874> recipeType) {
        super(type, pos, state);
        field_38234 = class_1863.method_42302(recipeType);
    }

    private boolean method_11201() {
        return field_55574 > 0;
    }

    /**
     * Only the four-entry table above counts as fuel; the game asks the world's fuel registry,
     * which knows many more items, such as lava buckets.
     */
    private static int fuelTime(class_1799 stack) {
        return FUEL_TIMES.getOrDefault(String.valueOf(stack.method_7909()), 0);
    }

    public static void method_31651(class_3218 world, class_2338 pos, class_2680 state, class_2609 furnace) {
        boolean wasLit = furnace.method_11201();
        boolean changed = false;
        if (furnace.method_11201()) {
            furnace.field_55574--;
        }
        class_1799 input = furnace.field_11984.get(0);
        class_1799 fuel = furnace.field_11984.get(1);
        if (furnace.method_11201() || !fuel.method_7960() && !input.method_7960()) {
            class_9696 recipeInput = new class_9696(input);
            class_8786<?> recipe = input.method_7960() ? null : furnace.field_38234.method_42303(recipeInput, world).orElse(null);
            class_1799 result = recipe == null ? class_1799.field_8037 : recipe.comp_1933().method_59998(recipeInput, world.method_30349());
            class_1799 output = furnace.field_11984.get(2);
            boolean room = !result.method_7960() && (output.method_7960() || class_1799.method_31577(result, output)
                    && output.method_7947() < furnace.method_5444() && output.method_7947() < output.method_7914());
            if (!furnace.method_11201() && room) {
                furnace.field_55574 = furnace.field_55575 = fuelTime(fuel);
                if (furnace.method_11201()) {
                    changed = true;
                    // The fuel stack only shrinks; the game leaves an item's remainder, such as an
                    // empty bucket, in the fuel slot.
                    fuel.method_7934(1);
                }
            }
            if (furnace.method_11201() && room) {
                if (++furnace.field_55576 == furnace.field_11988) {
                    furnace.field_55576 = 0;
                    furnace.field_11988 = method_17029(world, furnace);
                    if (output.method_7960()) {
                        furnace.field_11984.set(2, result);
                    } else {
                        output.method_7933(result.method_7947());
                    }
                    // No wet sponge case here; the game turns an empty bucket in the fuel slot
                    // into a water bucket.
                    input.method_7934(1);
                    furnace.method_7662(recipe);
                    changed = true;
                }
            } else {
                furnace.field_55576 = 0;
            }
        } else if (furnace.field_55576 > 0) {
            furnace.field_55576 = class_3532.method_15340(furnace.field_55576 - 2, 0, furnace.field_11988);
        }
        if (wasLit != furnace.method_11201()) {
            changed = true;
            state = state.method_11657(class_2363.field_11105, furnace.method_11201());
            world.method_8501(pos, state);
        }
        if (changed) {
            method_31663(world, pos, state);
        }
    }

    protected static int method_17029(class_3218 world, class_2609 furnace) {
        return furnace.field_38234.method_42303(new class_9696(furnace.method_5438(0)), world)
                .map(recipe -> recipe.comp_1933().method_8167()).orElse(200);
    }

    public void method_7662(@Nullable class_8786<?> recipe) {
        if (recipe != null) {
            field_11986.merge(recipe.comp_1932(), 1, Integer::sum);
        }
    }

    public int method_5439() {
        return field_11984.size();
    }

    public boolean method_5442() {
        return field_11984.stream().allMatch(class_1799::method_7960);
    }

    public class_1799 method_5438(int slot) {
        return field_11984.get(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        boolean same = !stack.method_7960() && class_1799.method_31577(field_11984.get(slot), stack);
        field_11984.set(slot, stack);
        if (slot == 0 && !same && field_11863 instanceof class_3218 world) {
            field_11988 = method_17029(world, this);
            field_55576 = 0;
            method_5431();
        }
    }

    public boolean method_5437(int slot, class_1799 stack) {
        // An empty bucket is refused for the fuel slot here; the game accepts one there when no
        // bucket is already in it.
        return slot == 0 || slot == 1 && fuelTime(stack) > 0;
    }

    public int[] method_5494(class_2350 side) {
        return side == class_2350.field_11033 ? field_11982 : side == class_2350.field_11036 ? field_11987 : field_11983;
    }

    public boolean method_5492(int slot, class_1799 stack, class_2350 side) {
        return method_5437(slot, stack);
    }

    public boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        // Always true here; the game lets the fuel slot be emptied from below only of buckets and
        // water buckets.
        return true;
    }

    /**
     * Flat Item and Count keys here; the game stores a stack list under Items, plus the recipes
     * used.
     */
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        for (int slot = 0; slot < field_11984.size(); slot++) {
            String item = nbt.method_68564("Item" + slot, "");
            field_11984.set(slot, item.isEmpty() ? class_1799.field_8037
                    : new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(item)), nbt.method_68083("Count" + slot, 1)));
        }
        field_55574 = nbt.method_68083("lit_time_remaining", 0);
        field_55575 = nbt.method_68083("lit_total_time", 0);
        field_55576 = nbt.method_68083("cooking_time_spent", 0);
        field_11988 = nbt.method_68083("cooking_total_time", 0);
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        for (int slot = 0; slot < field_11984.size(); slot++) {
            class_1799 stack = field_11984.get(slot);
            if (!stack.method_7960()) {
                nbt.method_10582("Item" + slot, stack.method_7909().toString());
                nbt.method_10569("Count" + slot, stack.method_7947());
            }
        }
        nbt.method_10569("lit_time_remaining", field_55574);
        nbt.method_10569("lit_total_time", field_55575);
        nbt.method_10569("cooking_time_spent", field_55576);
        nbt.method_10569("cooking_total_time", field_11988);
    }

    protected abstract class_2561 method_17823();

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    public class_2561 method_5476() {
        return method_17823();
    }

    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return method_5465(syncId, playerInventory);
    }
}
