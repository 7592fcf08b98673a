// Stand-in for Minecraft 1.21.5 World: block states and block entities by position, the tickers the
// blocks give, and a record of the particles and sounds it was asked to show.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 {
    public record Effect(Object type, double x, double y, double z) {
    }

    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final Map<class_2338, class_5558<class_2586>> tickers = new HashMap<>();
    public final Set<class_2338> changed = new HashSet<>();
    public final List<Effect> particles = new ArrayList<>();
    public final List<Effect> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.get(pos);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Always true, with no neighbour updates or block entity removal, which the game's World
     * performs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        tickers.remove(pos);
        if (state.method_26204() instanceof class_2363 block) {
            class_2586 blockEntity = blockEntities.computeIfAbsent(pos, p -> block.method_10123(p, state));
            blockEntity.method_31662(this);
            blockEntity.method_31664(state);
            class_5558 ticker = block.method_31645(this, state, (class_2591) blockEntity.method_11017());
            if (ticker != null) {
                tickers.put(pos, ticker);
            }
        } else {
            blockEntities.remove(pos);
        }
        return true;
    }

    public void method_18471() {
        for (class_2338 pos : List.copyOf(tickers.keySet())) {
            tickers.get(pos).tick(this, pos, states.get(pos), blockEntities.get(pos));
        }
    }

    /**
     * Only records the position, where the game marks the chunk as needing a save.
     */
    public void method_8524(class_2338 pos) {
        changed.add(pos);
    }

    public class_5455 method_30349() {
        return new class_5455() {
        };
    }

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Effect(parameters, x, y, z));
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(new Effect(sound, x, y, z));
    }
}
