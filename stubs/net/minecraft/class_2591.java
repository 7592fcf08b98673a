// Stand-in for Minecraft 1.21.5 BlockEntityType: the blocks whose states may hold such an entity.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final Set<class_2248> field_19315;

    /**
     * Ignores factory, which the game's type uses to create entities.
     */
    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.field_19315 = blocks;
    }

    public boolean method_20526(class_2680 state) {
        return field_19315.contains(state.method_26204());
    }

    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
