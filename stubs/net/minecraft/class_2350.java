// Stand-in for Minecraft 1.21.5 Direction and Direction.Axis.
package net.minecraft;

public enum class_2350 {
    field_11033(0, 0, class_2351.field_11052),
    field_11036(0, 0, class_2351.field_11052),
    field_11043(0, -1, class_2351.field_11051),
    field_11035(0, 1, class_2351.field_11051),
    field_11039(-1, 0, class_2351.field_11048),
    field_11034(1, 0, class_2351.field_11048);

    /**
     * No Y offset is kept; in the game up and down have Y offsets 1 and -1.
     */
    private final int offsetX;
    private final int offsetZ;
    private final class_2351 axis;

    class_2350(int offsetX, int offsetZ, class_2351 axis) {
        this.offsetX = offsetX;
        this.offsetZ = offsetZ;
        this.axis = axis;
    }

    public int method_10148() {
        return offsetX;
    }

    public int method_10165() {
        return offsetZ;
    }

    public class_2351 method_10166() {
        return axis;
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051
    }
}
