// Stand-in for Minecraft 1.21.5 Registry: entries by id and ids by entry. A registry given a vanilla
// factory makes minecraft:* entries on demand, as the game's own content.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Function<class_2960, T> vanilla;

    public class_2378(Function<class_2960, T> vanilla) {
        this.vanilla = vanilla;
    }

    /**
     * A second entry under an id replaces the first here; the game's registry rejects duplicate
     * ids.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.method_29177(), entry);
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    public T method_63535(class_2960 id) {
        T entry = entries.get(id);
        if (entry == null && vanilla != null && id.method_12836().equals("minecraft")) {
            entry = method_10230(this, id, vanilla.apply(id));
        }
        return entry;
    }
}
