/*
 * Runs the mod's initializer once, then drives each furnace through a fresh server world by
 * placing blocks, filling slots, ticking the world, opening menus and reading the lit state and
 * menu values. place records the newest position in pos, and use and lit act on that position, so
 * each test places the furnace it inspects last. The tests cover registration, which recipe type
 * each furnace cooks, energy cooking and its cost, progress and lit timing, hopper sides, tickers,
 * saving, menus and client display effects.
 */
package com.quarorix.hauntfurnace;

import static org.junit.jupiter.api.Assertions.*;

import com.quarorix.hauntfurnace.block.entity.PoweredEnderFurnaceBlockEntity;
import com.quarorix.hauntfurnace.block.entity.PoweredHauntFurnaceBlockEntity;
import com.quarorix.hauntfurnace.energy.EnergyStorageWrapper;
import com.quarorix.hauntfurnace.menu.HauntFurnaceMenu;
import com.quarorix.hauntfurnace.menu.PoweredEnderFurnaceMenu;
import com.quarorix.hauntfurnace.menu.PoweredHauntFurnaceMenu;
import com.quarorix.hauntfurnace.recipe.CorruptingRecipe;
import com.quarorix.hauntfurnace.recipe.HauntingRecipe;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HauntFurnaceTest {
    /**
     * BLOCKS and NAMES share indexes. 0 and 1 are the fuel furnaces and 2 and 3 the powered ones,
     * which tests pick out with index < 2 or subList(2, 4).
     */
    static final List<Supplier<class_2248>> BLOCKS = List.of(HauntFurnace.Blocks.HAUNT_FURNACE, HauntFurnace.Blocks.ENDER_FURNACE,
            HauntFurnace.Blocks.POWERED_HAUNT_FURNACE, HauntFurnace.Blocks.POWERED_ENDER_FURNACE);
    static final List<String> NAMES = List.of("haunt_furnace", "ender_furnace", "powered_haunt_furnace", "powered_ender_furnace");
    class_3218 world;
    class_2338 pos;
    /**
     * JUnit makes a new instance for each test, so placed restarts at 0. Within one test, furnaces
     * sit at x = 0, 1, 2 and so on, without overwriting each other.
     */
    int placed;

    @BeforeAll
    static void start() {
        // Runs once for the class, so the registries are filled a single time for all tests.
        new HauntFurnace().onInitialize();
    }

    @BeforeEach
    void newWorld() {
        world = new class_3218();
    }

    class_2609 place(Supplier<class_2248> block) {
        pos = new class_2338(placed++, 64, 0);
        world.method_8501(pos, block.get().method_9564());
        return (class_2609) world.method_8321(pos);
    }

    class_1720 use(class_2609 furnace) {
        class_1657 player = new class_1657();
        // Uses the block at pos, which is the furnace placed last, and returns the menu the player
        // ends up with in field_7512.
        world.method_8320(pos).method_55781(world, player, new class_3965(pos));
        return (class_1720) player.field_7512;
    }

    void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            world.method_18471();
        }
    }

    boolean lit() {
        return world.method_8320(pos).method_11654(class_2363.field_11105);
    }

    static class_1799 stack(String item, int count) {
        // Ids are given without a namespace, such as sand, and the asserts show the resulting
        // stacks print as, for example, 1 minecraft:soul_sand.
        return new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(item)), count);
    }

    static EnergyStorageWrapper energy(class_2609 furnace) {
        // Reads the storage from the up side. Any furnace that is not one of the two powered types
        // fails the cast with ClassCastException.
        return furnace instanceof PoweredHauntFurnaceBlockEntity haunt ? haunt.getEnergyStorage(class_2350.field_11036)
                : ((PoweredEnderFurnaceBlockEntity) furnace).getEnergyStorage(class_2350.field_11036);
    }

    static class_2960 id(String name) {
        return class_2960.method_60655("hauntfurnace", name);
    }

    @Test
    void modStartRegistersEverythingUnderItsNamespace() {
        for (String name : NAMES) {
            class_2248 block = class_7923.field_41175.method_63535(id(name));
            assertEquals(id(name), class_7923.field_41178.method_10221(block.method_8389()));
            assertNotNull(class_7923.field_41181.method_63535(id(name)));
        }
        assertSame(HauntFurnace.Recipes.HAUNTING.get(), class_7923.field_41188.method_63535(id("haunting")));
        assertSame(HauntFurnace.Recipes.CORRUPTING.get(), class_7923.field_41188.method_63535(id("corrupting")));
        assertSame(HauntFurnace.Recipes.HAUNTING_SERIALIZER.get(), class_7923.field_41189.method_63535(id("haunting")));
        assertSame(HauntFurnace.Recipes.CORRUPTING_SERIALIZER.get(), class_7923.field_41189.method_63535(id("corrupting")));
        for (String category : List.of("haunting_blocks", "haunting_food", "haunting_misc", "corrupting_blocks", "corrupting_food", "corrupting_misc")) {
            assertNotNull(class_7923.field_54927.method_63535(id(category)));
        }
        class_1661 inventory = new class_1657().field_7514;
        // Menus built from each type through its two-argument constructor, with sync id 1, carry 4
        // values for the fuel furnace and 5 for the powered ones.
        assertEquals(4, ((class_1720) class_7923.field_41187.method_63535(id("haunt_furnace")).method_17434(1, inventory)).field_17286.method_17389());
        assertEquals(5, ((class_1720) class_7923.field_41187.method_63535(id("powered_haunt_furnace")).method_17434(1, inventory)).field_17286.method_17389());
        assertEquals(5, ((class_1720) class_7923.field_41187.method_63535(id("powered_ender_furnace")).method_17434(1, inventory)).field_17286.method_17389());
    }

    void assertCooksOnFuel(Supplier<class_2248> block, String input, String result, String otherTypeInput) {
        class_2609 furnace = place(block);
        furnace.method_5447(0, stack(input, 1));
        furnace.method_5447(1, stack("coal", 1));
        tick(200);
        assertEquals("1 minecraft:" + result, furnace.method_5438(2).toString());
        assertTrue(lit());
        // The second furnace becomes pos, so the lit check below reads it and not the first
        // furnace.
        class_2609 other = place(block);
        other.method_5447(0, stack(otherTypeInput, 1));
        other.method_5447(1, stack("coal", 1));
        // With only an input of the other recipe type, 300 ticks leave that input in place, make
        // nothing and leave the furnace unlit.
        tick(300);
        assertEquals("1 minecraft:" + otherTypeInput, other.method_5438(0).toString());
        assertTrue(other.method_5438(2).method_7960());
        assertFalse(lit());
    }

    @Test
    void hauntFurnaceCooksOnlyHauntingRecipes() {
        assertCooksOnFuel(HauntFurnace.Blocks.HAUNT_FURNACE, "sand", "soul_sand", "stone");
    }

    @Test
    void enderFurnaceCooksOnlyCorruptingRecipes() {
        assertCooksOnFuel(HauntFurnace.Blocks.ENDER_FURNACE, "stone", "end_stone", "sand");
    }

    void assertCooksOnEnergy(Supplier<class_2248> block, String input, String result) {
        class_2609 furnace = place(block);
        furnace.method_5447(0, stack(input, 1));
        // 1024 energy is stored and 24 remain after the 100th tick, so the cook costs 1000, which
        // is 10 per tick over 100 ticks.
        energy(furnace).setEnergyStored(1024);
        // The result must appear on exactly the 100th tick and not on the 99th.
        tick(99);
        assertTrue(furnace.method_5438(2).method_7960());
        tick(1);
        assertEquals("1 minecraft:" + result, furnace.method_5438(2).toString());
        assertEquals(24, energy(furnace).getEnergyStored());
        class_2609 unpowered = place(block);
        unpowered.method_5447(0, stack(input, 1));
        // Without energy, 10 ticks leave progress, menu value 2, at 0 and the input untouched.
        tick(10);
        assertEquals(0, use(unpowered).field_17286.method_17390(2));
        assertEquals(1, unpowered.method_5438(0).method_7947());
        class_1799 named = stack(result, 1);
        // The extra component keeps this stack from merging with a fresh result. So even with 1024
        // energy and 100 ticks, the input is not consumed.
        named.method_57379(new class_9331<>(), "named");
        unpowered.method_5447(2, named);
        energy(unpowered).setEnergyStored(1024);
        tick(100);
        assertEquals(1, unpowered.method_5438(0).method_7947());
    }

    @Test
    void poweredHauntFurnaceCooksInHalfTheTimeOnEnergy() {
        assertCooksOnEnergy(HauntFurnace.Blocks.POWERED_HAUNT_FURNACE, "beef", "rotten_flesh");
    }

    @Test
    void poweredEnderFurnaceCooksCorruptingOnEnergy() {
        assertCooksOnEnergy(HauntFurnace.Blocks.POWERED_ENDER_FURNACE, "stone", "end_stone");
    }

    @Test
    void recipesLoadThroughTheirSerializersIntoTheirCategories() {
        class_1874 chorus = class_1863.method_42302(HauntFurnace.Recipes.CORRUPTING.get())
                .method_42303(new class_9696(stack("apple", 1)), world).orElseThrow().comp_1933();
        assertInstanceOf(CorruptingRecipe.class, chorus);
        // The apple recipe loads its own time of 100, while the sand haunting recipe below loads
        // 200.
        assertEquals(100, chorus.method_8167());
        assertSame(HauntFurnace.Recipes.CORRUPTING_FOOD_CATEGORY.get(), chorus.method_64668());
        assertSame(HauntFurnace.Blocks.ENDER_FURNACE.get().method_8389(), chorus.method_64663());
        class_1874 soulSand = class_1863.method_42302(HauntFurnace.Recipes.HAUNTING.get())
                .method_42303(new class_9696(stack("sand", 1)), world).orElseThrow().comp_1933();
        assertEquals(200, soulSand.method_8167());
        assertSame(HauntFurnace.Recipes.HAUNTING_SERIALIZER.get(), soulSand.method_8119());
        assertSame(HauntFurnace.Blocks.HAUNT_FURNACE.get().method_8389(), soulSand.method_64663());
        assertTrue(class_1863.method_42302(HauntFurnace.Recipes.HAUNTING.get()).method_42303(new class_9696(stack("apple", 1)), world).isEmpty());

        // Recipes built directly map class_7709.field_40243, field_40242 and field_40244 to the
        // blocks, food and misc categories of their own type. Corrupting food is covered by the
        // apple recipe above.
        assertSame(HauntFurnace.Recipes.HAUNTING_BLOCKS_CATEGORY.get(), new HauntingRecipe("", class_7709.field_40243, null, null, 0, 200).method_64668());
        assertSame(HauntFurnace.Recipes.HAUNTING_FOOD_CATEGORY.get(), new HauntingRecipe("", class_7709.field_40242, null, null, 0, 200).method_64668());
        assertSame(HauntFurnace.Recipes.HAUNTING_MISC_CATEGORY.get(), new HauntingRecipe("", class_7709.field_40244, null, null, 0, 200).method_64668());
        assertSame(HauntFurnace.Recipes.CORRUPTING_BLOCKS_CATEGORY.get(), new CorruptingRecipe("", class_7709.field_40243, null, null, 0, 200).method_64668());
        assertSame(HauntFurnace.Recipes.CORRUPTING_MISC_CATEGORY.get(), new CorruptingRecipe("", class_7709.field_40244, null, null, 0, 200).method_64668());
    }

    @Test
    void litFurnacesShowSmokeAndTheirOwnParticleJustOutsideTheirFront() {
        // The own particle for each BLOCKS index: the two haunt furnaces share field_23114 and the
        // two ender furnaces share field_11216.
        List<class_2400> own = List.of(class_2398.field_23114, class_2398.field_11216, class_2398.field_23114, class_2398.field_11216);
        class_2338 at = new class_2338(10, 64, 20);
        for (int index = 0; index < 4; index++) {
            for (class_2350 facing : List.of(class_2350.field_11043, class_2350.field_11034)) {
                class_2248 block = BLOCKS.get(index).get();
                class_2400 ownParticle = own.get(index);
                // Each block and facing gets a fresh client world, so its particle and sound lists
                // start empty.
                class_1937 client = new class_1937(true);
                class_2680 state = block.method_9564().method_11657(class_2363.field_11104, facing);
                class_5819 random = class_5819.method_43049(index);
                for (int tick = 0; tick < 50; tick++) {
                    block.method_9496(state, client, at, random);
                }
                assertTrue(client.particles.isEmpty() && client.sounds.isEmpty());

                state = state.method_11657(class_2363.field_11105, true);
                for (int tick = 0; tick < 50; tick++) {
                    block.method_9496(state, client, at, random);
                }
                // 100 particles from 50 lit ticks is two per tick. Because the unlit phase added
                // none, all of them come from these ticks.
                assertEquals(100, client.particles.size());
                assertTrue(client.particles.stream().anyMatch(particle -> particle.type() == class_2398.field_11251));
                assertTrue(client.particles.stream().anyMatch(particle -> particle.type() == ownParticle));
                assertTrue(client.sounds.stream().anyMatch(sound -> sound.type() == class_3417.field_15006));
                for (class_1937.Effect particle : client.particles) {
                    // For the block at (10, 64, 20), north-facing particles sit on z = 19.98,
                    // which is 0.02 outside the front face at z = 20. The other facing's particles
                    // sit on x = 11.02, which is 0.02 past the face at x = 11.
                    double front = facing == class_2350.field_11043 ? particle.z() - 19.98 : particle.x() - 11.02;
                    double side = facing == class_2350.field_11043 ? particle.x() - 10.5 : particle.z() - 20.5;
                    assertEquals(0, front, 1e-9);
                    // Sideways, particles stay within 0.3 of the face centre, 10.5 or 20.5.
                    // Vertically, they stay between 64 and 64 + 9/16 = 64.5625.
                    assertTrue(Math.abs(side) <= 0.3 && particle.y() >= 64 && particle.y() < 64.5625);
                }
            }
        }
    }

    @Test
    void energyMovesAtMost32InAnd10OutWithinCapacity() {
        EnergyStorageWrapper energy = energy(place(HauntFurnace.Blocks.POWERED_HAUNT_FURNACE));
        // This call is simulated: of 100 offered, maxInsert accepts 32, nothing is stored and the
        // position is not marked changed.
        assertEquals(32, energy.receiveEnergy(100, true));
        assertEquals(0, energy.getEnergyStored());
        assertFalse(world.changed.contains(pos));
        assertEquals(32, energy.receiveEnergy(100, false));
        assertTrue(world.changed.contains(pos));
        energy.setEnergyStored(1000);
        // Only 24 of 32 fit above 1000, which puts capacity at 1024. Extraction is then capped at
        // 10 per call.
        assertEquals(24, energy.receiveEnergy(32, false));
        assertEquals(10, energy.extractEnergy(50, true));
        assertEquals(1024, energy.getEnergyStored());
        assertEquals(10, energy.extractEnergy(50, false));
        assertEquals(1014, energy.getEnergyStored());
    }

    @Test
    void energySurvivesSaveAndLoadAndAMissingEntryReadsZero() {
        class_2609 furnace = place(HauntFurnace.Blocks.POWERED_ENDER_FURNACE);
        energy(furnace).setEnergyStored(700);
        class_2609 reloaded = new PoweredEnderFurnaceBlockEntity(pos, world.method_8320(pos));
        // A new block entity at the same pos is loaded from the first furnace's saved data and
        // gets its 700.
        reloaded.method_58690(furnace.method_38244(null), null);
        assertEquals(700, energy(reloaded).getEnergyStored());
        // Loading an empty compound sets energy to 0 rather than keeping 700.
        reloaded.method_58690(new class_2487(), null);
        assertEquals(0, energy(reloaded).getEnergyStored());
    }

    @Test
    void progressDrainsWithoutEnergyAndDropsToZeroWithoutRoom() {
        class_2609 furnace = place(HauntFurnace.Blocks.POWERED_HAUNT_FURNACE);
        class_3913 values = use(furnace).field_17286;
        furnace.method_5447(0, stack("beef", 2));
        // 100 energy pays for 10 ticks at the 10 per tick seen in assertCooksOnEnergy. So the 13
        // ticks end with 3 unpowered ones, and 14 is the progress left after them.
        energy(furnace).setEnergyStored(100);
        tick(13);
        assertEquals(14, values.method_17390(2));
        // A full stack of results leaves no room, and one tick later progress is 0.
        furnace.method_5447(2, stack("rotten_flesh", 64));
        tick(1);
        assertEquals(0, values.method_17390(2));
        furnace.method_5447(2, class_1799.field_8037);
        // 20 energy covers two ticks, giving progress 4. Then a stone in the output, which cannot
        // take the result, drops progress back to 0.
        energy(furnace).setEnergyStored(20);
        tick(2);
        assertEquals(4, values.method_17390(2));
        furnace.method_5447(2, stack("stone", 1));
        tick(1);
        assertEquals(0, values.method_17390(2));
    }

    @Test
    void litTurnsOffFourTicksAfterTheLastPoweredTick() {
        class_2609 furnace = place(HauntFurnace.Blocks.POWERED_ENDER_FURNACE);
        furnace.method_5447(0, stack("stone", 1));
        // 10 energy is one tick's worth, so lit still holds after 4 ticks and is off after the
        // fifth.
        energy(furnace).setEnergyStored(10);
        tick(4);
        assertTrue(lit());
        tick(1);
        assertFalse(lit());
    }

    @Test
    void hoppersInsertIntoSlot0AndTakeOnlySlot2FromBelow() {
        for (Supplier<class_2248> block : BLOCKS.subList(2, 4)) {
            class_2609 furnace = place(block);
            // From below, only slot 2 is offered and may be taken; slot 0 may not.
            assertArrayEquals(new int[] {2}, furnace.method_5494(class_2350.field_11033));
            assertTrue(furnace.method_5493(2, stack("stone", 1), class_2350.field_11033));
            assertFalse(furnace.method_5493(0, stack("stone", 1), class_2350.field_11033));
            for (class_2350 side : List.of(class_2350.field_11036, class_2350.field_11043, class_2350.field_11034)) {
                assertArrayEquals(new int[] {0}, furnace.method_5494(side));
                // The up, north and east sides each offer only slot 0 and accept stone into it.
                assertTrue(furnace.method_5492(0, stack("stone", 1), side));
            }
            // On these furnaces, the fuel slot 1 does not accept coal.
            assertFalse(furnace.method_5437(1, stack("coal", 1)));
        }
    }

    @Test
    void furnacesGetATickerInServerWorldsOnly() {
        List<Supplier<? extends class_2591<?>>> types = List.of(HauntFurnace.BlockEntities.HAUNT_FURNACE, HauntFurnace.BlockEntities.ENDER_FURNACE,
                HauntFurnace.BlockEntities.POWERED_HAUNT_FURNACE, HauntFurnace.BlockEntities.POWERED_ENDER_FURNACE);
        for (int index = 0; index < 4; index++) {
            class_2363 block = (class_2363) BLOCKS.get(index).get();
            // A ticker is returned for the server world and null for a client world,
            // class_1937(true).
            assertNotNull(block.method_31645(world, block.method_9564(), types.get(index).get()));
            assertNull(block.method_31645(new class_1937(true), block.method_9564(), types.get(index).get()));
        }
    }

    @Test
    void usingEachFurnaceOpensItsOwnMenu() {
        // The plain Ender furnace, index 1, also opens HauntFurnaceMenu.
        List<Class<?>> menus = List.of(HauntFurnaceMenu.class, HauntFurnaceMenu.class, PoweredHauntFurnaceMenu.class, PoweredEnderFurnaceMenu.class);
        for (int index = 0; index < 4; index++) {
            class_2609 furnace = place(BLOCKS.get(index));
            class_1720 menu = use(furnace);
            assertInstanceOf(menus.get(index), menu);
            assertEquals("container." + NAMES.get(index), furnace.method_5476().toString());
            assertEquals(index < 2 ? 4 : 5, menu.field_17286.method_17389());
            if (index >= 2) {
                // The energy is set after the menu was opened, yet it reads back at index 4, so
                // the menu's values follow the storage rather than a snapshot.
                energy(furnace).setEnergyStored(77);
                assertEquals(77, menu.field_17286.method_17390(4));
            }
        }
    }
}
