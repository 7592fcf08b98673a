// Stand-in for Minecraft 1.21.5 PlayerEntity: opening a menu creates it and keeps it open.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 {
    public final class_1661 field_7514 = new class_1661(this);
    public class_1703 field_7512;
    private int screenHandlerSyncId;

    /**
     * The game's PlayerEntity returns empty here; this opens the menu as a server player does.
     */
    public OptionalInt method_17355(class_3908 factory) {
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 menu = factory.createMenu(screenHandlerSyncId, field_7514, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        field_7512 = menu;
        return OptionalInt.of(menu.field_7763);
    }
}
