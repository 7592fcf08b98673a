// Example start: plays the game's part around the mod. It loads the mod as the Fabric loader does,
// places a furnace in a server world, uses it, feeds it as a hopper and a cable would, ticks it,
// saves and reloads it, and shows its display effects in a client world.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarorix.hauntfurnace.block.entity.PoweredEnderFurnaceBlockEntity;
import com.quarorix.hauntfurnace.block.entity.PoweredHauntFurnaceBlockEntity;
import com.quarorix.hauntfurnace.energy.EnergyStorageWrapper;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1720;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2363;
import net.minecraft.class_2586;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class HauntFurnaceExample {
    /**
     * Arguments: furnace input count fuel fuelCount ticks, or for a powered furnace: furnace input
     * count energy ticks. With none, each furnace runs on a shipped recipe.
     */
    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                HauntFurnaceExample.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Each main entrypoint is read as a plain class name and built with its no-argument
        // constructor. Fabric Loader also accepts entrypoint objects with an adapter and value,
        // and member references written with ::, which this loop does not handle.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        if (args.length == 6) {
            run(args[0], args[1], Integer.parseInt(args[2]), args[3], Integer.parseInt(args[4]), Integer.parseInt(args[5]));
        } else if (args.length == 5) {
            run(args[0], args[1], Integer.parseInt(args[2]), null, Integer.parseInt(args[3]), Integer.parseInt(args[4]));
        } else if (args.length == 0) {
            run("haunt_furnace", "sand", 2, "coal", 1, 450);
            run("ender_furnace", "apple", 1, "coal", 1, 150);
            run("powered_haunt_furnace", "beef", 1, null, 1200, 100);
            run("powered_ender_furnace", "stone", 1, null, 1000, 104);
        } else {
            System.out.println("usage: furnace input count (fuel fuelCount | energy) ticks");
        }
    }

    static void run(String furnace, String input, int count, String fuel, int amount, int ticks) {
        System.out.println("== " + furnace + ": " + count + " " + input + (fuel == null ? ", " + amount + " energy" : ", " + amount + " " + fuel)
                + ", " + ticks + " ticks");
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, class_7923.field_41175.method_63535(class_2960.method_60655("hauntfurnace", furnace)).method_9564());
        class_2609 blockEntity = (class_2609) world.method_8321(pos);

        blockEntity.method_5447(0, stack(input, count));
        if (fuel != null) {
            blockEntity.method_5447(1, stack(fuel, amount));
        }
        EnergyStorageWrapper energy = energyStorage(blockEntity);
        int cable = fuel == null ? amount : 0;
        for (int tick = 0; tick < ticks; tick++) {
            if (energy != null) {
                cable -= energy.receiveEnergy(cable, false);
            }
            world.method_18471();
        }
        class_1657 player = new class_1657();
        world.method_8320(pos).method_55781(world, player, new class_3965(pos));
        class_1720 menu = (class_1720) player.field_7512;
        StringBuilder values = new StringBuilder();
        for (int index = 0; index < menu.field_17286.method_17389(); index++) {
            values.append(index == 0 ? "" : ", ").append(menu.field_17286.method_17390(index));
        }
        System.out.println("use after ticking opened " + menu.getClass().getSimpleName() + " titled " + blockEntity.method_5476() + " with values [" + values + "]");

        class_2680 state = world.method_8320(pos);
        class_1799 output = blockEntity.method_5438(2);
        System.out.println("slots: input " + blockEntity.method_5438(0) + ", fuel " + blockEntity.method_5438(1) + ", output " + output);
        System.out.println(output.method_7960() ? "made: nothing" : "made: " + output);
        System.out.println("lit: " + state.method_11654(class_2363.field_11105));

        if (energy != null) {
            System.out.println("energy left: " + energy.getEnergyStored() + " stored, " + cable + " not yet pushed");
            class_2609 reloaded = (class_2609) ((class_2363) state.method_26204()).method_10123(pos, state);
            reloaded.method_58690(blockEntity.method_38244(world.method_30349()), world.method_30349());
            System.out.println("after save and reload: energy " + energyStorage(reloaded).getEnergyStored() + ", output " + reloaded.method_5438(2));
        }

        class_1937 client = new class_1937(true);
        client.method_8501(pos, state);
        class_5819 random = class_5819.method_43049(furnace.hashCode());
        for (int tick = 0; tick < 50; tick++) {
            state.method_26204().method_9496(state, client, pos, random);
        }
        System.out.println("50 display ticks in a client world: " + client.particles.size() + " particles, " + client.sounds.size() + " sounds");
        client.particles.stream().map(particle -> particle.type().toString()).distinct().forEach(particle -> System.out.println("  particle " + particle));
        if (!client.particles.isEmpty()) {
            class_1937.Effect first = client.particles.get(0);
            System.out.printf("  first particle at (%.2f, %.2f, %.2f), the furnace faces %s%n", first.x(), first.y(), first.z(),
                    state.method_11654(class_2363.field_11104) == class_2350.field_11043 ? "north (-z)" : "another way");
        }
        client.sounds.stream().map(sound -> sound.type().toString()).distinct().forEach(sound -> System.out.println("  sound " + sound));
    }

    static class_1799 stack(String item, int count) {
        return new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(item)), count);
    }

    static EnergyStorageWrapper energyStorage(class_2586 blockEntity) {
        if (blockEntity instanceof PoweredHauntFurnaceBlockEntity powered) {
            return powered.getEnergyStorage(class_2350.field_11036);
        }
        return blockEntity instanceof PoweredEnderFurnaceBlockEntity powered ? powered.getEnergyStorage(class_2350.field_11036) : null;
    }
}
