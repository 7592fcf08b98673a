// Stand-in for Minecraft 1.21.5 Item: an identity named by its registry id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    /**
     * An unknown block gives null here; the game gives air.
     */
    public static class_1792 method_7867(class_2248 block) {
        return field_8003.get(block);
    }

    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }
}
