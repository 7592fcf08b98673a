// Stand-in for Minecraft 1.21.5 Inventory.
package net.minecraft;

public interface class_1263 {
    int method_5439();

    boolean method_5442();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    void method_5431();

    default int method_5444() {
        return 99;
    }

    default boolean method_5437(int slot, class_1799 stack) {
        return true;
    }
}
