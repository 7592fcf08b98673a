// Stand-in for Minecraft 1.21.5 AbstractFurnaceBlock: FACING and LIT, opening the menu on use, and
// the ticker check.
package net.minecraft;

public abstract class class_2363 extends class_2248 {
    public static final class_2769<class_2350> field_11104 = new class_2769<>("facing");
    public static final class_2769<Boolean> field_11105 = new class_2769<>("lit");

    protected class_2363(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11104, class_2350.field_11043).method_11657(field_11105, false));
    }

    public abstract class_2586 method_10123(class_2338 pos, class_2680 state);

    public abstract <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type);

    protected abstract void method_17025(class_1937 world, class_2338 pos, class_1657 player);

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236) {
            method_17025(world, pos, player);
        }
        return class_1269.field_5812;
    }

    @SuppressWarnings("unchecked")
    protected static <E extends class_2586, A extends class_2586> class_5558<A> method_31618(
            class_2591<A> givenType, class_2591<E> expectedType, class_5558<? super E> ticker) {
        return expectedType == givenType ? (class_5558<A>) ticker : null;
    }
}
