// Stand-in for Minecraft 1.21.5 Items: registering the item of a block.
package net.minecraft;

public class class_1802 {
    /**
     * Makes a plain item here, where the game makes a BlockItem.
     */
    public static class_1792 method_7989(class_2248 block) {
        class_1792 item = class_2378.method_10230(class_7923.field_41178, class_7923.field_41175.method_10221(block), new class_1792());
        class_1792.field_8003.put(block, item);
        return item;
    }
}
