// Stand-in for Minecraft 1.21.5 Property: a named block state property.
package net.minecraft;

public class class_2769<T extends Comparable<T>> {
    private final String field_24743;

    public class_2769(String name) {
        this.field_24743 = name;
    }

    public String toString() {
        // Minecraft's Property also prints its type and values.
        return field_24743;
    }
}
