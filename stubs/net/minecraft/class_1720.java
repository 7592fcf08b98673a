// Stand-in for Minecraft 1.21.5 AbstractFurnaceScreenHandler: the furnace slots and values it shows.
package net.minecraft;

public abstract class class_1720 extends class_1703 {
    public final class_1263 field_7824;
    public final class_3913 field_17286;

    /**
     * Adds no slots and ignores the recipe type, property set and category, which the game uses.
     */
    protected class_1720(class_3917<?> type, class_3956<?> recipeType, class_5321<class_10290> propertySetKey, class_5421 category,
            int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(type, syncId);
        if (inventory.method_5439() < 3 || propertyDelegate.method_17389() < 4) {
            throw new IllegalArgumentException("Furnace menu needs 3 slots and 4 values");
        }
        field_7824 = inventory;
        field_17286 = propertyDelegate;
    }
}
