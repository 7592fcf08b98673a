/*
 * Defines a furnace-style block whose working state lives entirely in EnderFurnaceBlockEntity. The
 * block creates that entity for each position, hands server-side ticking to the entity's static
 * method_31651, and opens the entity as a menu when a player uses it. While the state's boolean
 * field_11105 is true, it also plays sounds and spawns particles on each random display call. The
 * codec only rebuilds the block from its properties, so nothing per-position is stored on the
 * block itself.
 */
package com.quarorix.hauntfurnace.block;

import com.quarorix.hauntfurnace.HauntFurnace;
import com.quarorix.hauntfurnace.block.entity.EnderFurnaceBlockEntity;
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
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3908;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class EnderFurnaceBlock extends class_2363 {
    /**
     * Built from the properties-only constructor, so that constructor's signature must stay as it
     * is for the codec to keep working.
     */
    public static final MapCodec<EnderFurnaceBlock> CODEC = method_54094(EnderFurnaceBlock::new);

    public EnderFurnaceBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    public MapCodec<EnderFurnaceBlock> method_53969() {
        return CODEC;
    }

    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new EnderFurnaceBlockEntity(pos, state);
    }

    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(
            class_1937 level,
            class_2680 blockState,
            class_2591<T> blockEntityType
    ) {
        // Only a class_3218 level gets a ticker; any other level gets null, so the entity is never
        // ticked there. The lambda forwards the captured serverLevel and blockState rather than
        // its own tickLevel and tickState.
        if (level instanceof class_3218 serverLevel) {
            return method_31618(
                    blockEntityType,
                    HauntFurnace.BlockEntities.ENDER_FURNACE.get(),
                    (tickLevel, pos, tickState, blockEntity) ->
                            EnderFurnaceBlockEntity.method_31651(
                                    serverLevel, pos, blockState, (EnderFurnaceBlockEntity) blockEntity
                            )
            );
        }
        return null;
    }

    protected void method_17025(class_1937 level, class_2338 blockPos, class_1657 player) {
        class_2586 blockEntity = level.method_8321(blockPos);
        // The instanceof check means an empty position or a different entity type opens nothing,
        // and the cast to class_3908 is reached only for this furnace's entity.
        if (blockEntity instanceof EnderFurnaceBlockEntity) {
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

            // Each check draws a fresh random value, so this sound plays on about 10% of calls and
            // the next one, independently, on about 1%.
            if (randomSource.method_43058() < 0.1) {
                level.method_8486(x, y, z, class_3417.field_15006, class_3419.field_15245, 1, 1, false);
            }

            if (randomSource.method_43058() < 0.01) {
                level.method_8486(x, y, z, class_3417.field_15024, class_3419.field_15245, 0.05f, 0.05f, false);
            }

            class_2350 direction = blockState.method_11654(field_11104);
            class_2350.class_2351 axis = direction.method_10166();
            double sideOffset = 0.52;
            // jitter spans [-0.3, 0.3); a draw of 0.75 gives 0.15. Because x and z already sit at
            // the block centre, sideOffset 0.52 places the particle 0.02 beyond the facing side.
            double jitter = randomSource.method_43058() * 0.6 - 0.3;

            double xd = axis == class_2350.class_2351.field_11048 ? direction.method_10148() * sideOffset : jitter;
            // yd lies in [0, 0.375); a draw of 0.5 gives 3/16 = 0.1875 above the block's base.
            double yd = randomSource.method_43058() * 6.0 / 16.0;
            double zd = axis == class_2350.class_2351.field_11051 ? direction.method_10165() * sideOffset : jitter;

            // Both particles share one spawn point and have zero velocity, so they appear together
            // at the same spot.
            level.method_8406(class_2398.field_11251, x + xd, y + yd, z + zd, 0, 0, 0);
            level.method_8406(class_2398.field_11216, x + xd, y + yd, z + zd, 0, 0, 0);
        }
    }
}
