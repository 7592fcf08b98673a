// Stand-in for Minecraft 1.21.5 Ingredient: matches stacks of any of its items.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class class_1856 implements Predicate<class_1799> {
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    public static class_1856 method_26964(Stream<class_1792> items) {
        return new class_1856(items.toList());
    }

    public boolean test(class_1799 stack) {
        return items.contains(stack.method_7909());
    }
}
