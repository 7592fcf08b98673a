// Stand-in for Minecraft 1.21.5 NbtCompound: named values.
package net.minecraft;

import java.util.TreeMap;

public class class_2487 {
    private final TreeMap<String, Object> entries = new TreeMap<>();

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public int method_68083(String key, int fallback) {
        return entries.get(key) instanceof Integer value ? value : fallback;
    }

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public String method_68564(String key, String fallback) {
        return entries.get(key) instanceof String value ? value : fallback;
    }

    /**
     * Prints {key=value} sorted by key, not Minecraft's SNBT text.
     */
    public String toString() {
        return entries.toString();
    }
}
