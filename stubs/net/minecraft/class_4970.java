// Stand-in for Minecraft 1.21.5 AbstractBlock and its Settings.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public abstract class class_4970 {
    public class_4970(class_2251 settings) {
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return fields -> factory.apply(class_2251.method_9637());
    }

    public class_1792 method_8389() {
        return class_1792.method_7867((class_2248) this);
    }

    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            // The key is ignored here; Minecraft stores it in the settings.
            return this;
        }
    }
}
