/*
 * Defines the powered ender furnace block, which keeps no state of its own and defers to
 * PoweredEnderFurnaceBlockEntity. It builds that entity per position, passes each server tick to
 * the entity's serverTick with the tick's own arguments, and opens the entity as a menu on use.
 * While the boolean field_11105 is true, random display calls play sounds and emit particles near
 * the facing side, spread higher up the block than the unpowered variant's.
 */
package com.quarorix.hauntfurnace.block;

import com.quarorix.hauntfurnace.HauntFurnace;
import com.quarorix.hauntfurnace.block.entity.PoweredEnderFurnaceBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2363;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3908;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class PoweredEnderFurnaceBlock extends class_2363 {
    public static final MapCodec<PoweredEnderFurnaceBlock> CODEC = method_54094(PoweredEnderFurnaceBlock::new);

    public PoweredEnderFurnaceBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    public MapCodec<PoweredEnderFurnaceBlock> method_53969() {
        return CODEC;
    }

    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PoweredEnderFurnaceBlockEntity(pos, state);
    }

    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(
            class_1937 level,
            class_2680 blockState,
            class_2591<T> blockEntityType
    ) {
        // A level whose field_9236 flag is set gets null and never ticks the entity. Otherwise the
        // lambda forwards its own tickLevel, pos and tickState to serverTick, so each tick sees
        // the current state.
        return level.field_9236 ? null : class_2363.method_31618(
                blockEntityType,
                HauntFurnace.BlockEntities.POWERED_ENDER_FURNACE.get(),
                (tickLevel, pos, tickState, blockEntity) ->
                        PoweredEnderFurnaceBlockEntity.serverTick(tickLevel, pos, tickState, (PoweredEnderFurnaceBlockEntity) blockEntity)
        );
    }

    protected void method_17025(class_1937 level, class_2338 blockPos, class_1657 player) {
        class_2586 blockEntity = level.method_8321(blockPos);
        // Any entity at this position that is not the powered ender type is ignored, so no menu
        // opens.
        if (blockEntity instanceof PoweredEnderFurnaceBlockEntity) {
            player.method_17355((class_3908) blockEntity);
        }
    }

    public void method_9496(
            class_2680 blockState,
            class_1937 level,
            class_2338 blockPos,
            class_5819 randomSource
    ) {
        if (blockState.method_11654(field_11105)) {
            double x = blockPos.method_10263() + 0.5;
            double y = blockPos.method_10264();
            double z = blockPos.method_10260() + 0.5;

            if (randomSource.method_43058() < 0.1) {
                level.method_8486(x, y, z, class_3417.field_15006, class_3419.field_15245, 1, 1, false);
            }

            // Drawn separately from the 10% check above, so both sounds may play in the same call.
            // This one plays about 2% of the time, quietly and with a low pitch argument.
            if (randomSource.method_43058() < 0.02) {
                level.method_8486(x, y, z, class_3417.field_14696, class_3419.field_15245, 0.20F, 0.20F, false);
            }

            class_2350 direction = blockState.method_11654(field_11104);
            class_2350.class_2351 axis = direction.method_10166();
            double sideOffset = 0.52;
            // jitter covers [-0.3, 0.3) and spreads particles along the face; sideOffset 0.52
            // pushes them 0.02 past the side from the block centre.
            double jitter = randomSource.method_43058() * 0.6 - 0.3;

            double xd = axis == class_2350.class_2351.field_11048 ? direction.method_10148() * sideOffset : jitter;
            // The height range here is [0, 0.5625) using 9/16; a draw of 0.5 gives 0.28125.
            double yd = randomSource.method_43058() * 9.0 / 16.0;
            double zd = axis == class_2350.class_2351.field_11051 ? direction.method_10165() * sideOffset : jitter;

            level.method_8406(class_2398.field_11251, x + xd, y + yd, z + zd, 0, 0, 0);
            level.method_8406(class_2398.field_11216, x + xd, y + yd, z + zd, 0, 0, 0);
        }
    }
}
