/*
 * Holds one block entity's energy count and clamps each transfer by its per-call rate and by what
 * is stored or still free. It reports the amount moved, and a simulated call only computes that
 * amount.
 */
package com.quarorix.hauntfurnace.energy;

import net.minecraft.class_2586;

/**
 * Energy held by a block entity, moved in and out at most maxInsert and maxExtract per call. A
 * transfer that is not simulated marks the block entity changed.
 */
public class EnergyStorageWrapper {
    /**
     * Creates the storage of a block entity; HauntFurnace.ENERGY_STORAGE_FACTORY supplies one.
     */
    public interface Factory {
        EnergyStorageWrapper createEnergyStorage(int capacity, int maxInsert, int maxExtract, class_2586 blockEntity);
    }

    private final int capacity;
    private final int maxInsert;
    private final int maxExtract;
    private final class_2586 blockEntity;
    /**
     * Starts at 0. setEnergyStored writes it directly and, unlike a real transfer, does not mark
     * the block entity changed.
     */
    private int energy;

    public EnergyStorageWrapper(int capacity, int maxInsert, int maxExtract, class_2586 blockEntity) {
        this.capacity = capacity;
        this.maxInsert = maxInsert;
        this.maxExtract = maxExtract;
        this.blockEntity = blockEntity;
    }

    public int getEnergyStored() {
        return energy;
    }

    public void setEnergyStored(int energy) {
        this.energy = energy;
    }

    /**
     * Returns the amount taken in: at most maxInsert and the room left below capacity.
     */
    public int receiveEnergy(int amount, boolean simulate) {
        // With capacity 1024 and maxInsert 32, 1000 stored and 32 offered gives min(24, min(32,
        // 32)) = 24, the amount the test expects.
        int received = Math.min(capacity - energy, Math.min(maxInsert, amount));
        if (!simulate) {
            change(received);
        }
        return received;
    }

    /**
     * Returns the amount given out: at most maxExtract and the energy stored.
     */
    public int extractEnergy(int amount, boolean simulate) {
        // With maxExtract 10 and 1024 stored, asking for 50 gives min(1024, min(10, 50)) = 10.
        int extracted = Math.min(energy, Math.min(maxExtract, amount));
        if (!simulate) {
            change(-extracted);
        }
        return extracted;
    }

    private void change(int delta) {
        // A zero move neither changes energy nor marks the block entity, so a full storage offered
        // more stays unmarked.
        if (delta != 0) {
            energy += delta;
            blockEntity.method_5431();
        }
    }
}
