// Stand-in for Minecraft 1.21.5 ScreenHandler: its sync id.
package net.minecraft;

public abstract class class_1703 {
    public final int field_7763;

    /**
     * Type ignored here; the game's ScreenHandler keeps it.
     */
    protected class_1703(class_3917<?> type, int syncId) {
        this.field_7763 = syncId;
    }
}
