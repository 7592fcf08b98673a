// Stand-in for Minecraft 1.21.5 AbstractCookingRecipe and its Serializer: one ingredient cooked into
// a result, read from JSON fields group, category, ingredient, result, experience and cookingtime.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import java.util.Arrays;
import java.util.List;

public abstract class class_1874 {
    private final class_1856 field_17642;
    private final class_1799 field_17643;
    private final int field_9058;

    /**
     * Group, category and experience are dropped here; the game's cooking recipe keeps them for
     * the recipe book and the experience it grants.
     */
    public class_1874(String group, class_7709 category, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        this.field_17642 = ingredient;
        this.field_17643 = result;
        this.field_9058 = cookingTime;
    }

    public abstract class_1792 method_64663();

    public abstract class_1865<? extends class_1874> method_8119();

    public abstract class_3956<? extends class_1874> method_17716();

    public abstract class_10355 method_64668();

    public int method_8167() {
        return field_9058;
    }

    public boolean method_8115(class_9696 input, class_1937 world) {
        return field_17642.test(input.comp_2676());
    }

    public class_1799 method_59998(class_9696 input, class_7225.class_7874 registries) {
        return field_17643.method_7972();
    }

    public interface class_3958<T extends class_1874> {
        T create(String group, class_7709 category, class_1856 ingredient, class_1799 result, float experience, int cookingTime);
    }

    public static class class_10285<T extends class_1874> implements class_1865<T> {
        private final MapCodec<T> field_54625;

        public class_10285(class_3958<T> factory, int defaultCookingTime) {
            // Reads the JSON by hand rather than through the game's codecs, so item tags in the
            // ingredient and components in the result are not read as such.
            field_54625 = json -> {
                JsonElement ingredient = json.get("ingredient");
                List<JsonElement> items = ingredient.isJsonArray() ? ingredient.getAsJsonArray().asList() : List.of(ingredient);
                JsonObject result = json.getAsJsonObject("result");
                String category = json.has("category") ? json.get("category").getAsString() : "misc";
                return factory.create(
                        json.has("group") ? json.get("group").getAsString() : "",
                        Arrays.stream(class_7709.values()).filter(c -> c.field_40246.equals(category)).findFirst().orElseThrow(),
                        class_1856.method_26964(items.stream().map(item -> item(item.getAsString()))),
                        new class_1799(item(result.get("id").getAsString()), result.has("count") ? result.get("count").getAsInt() : 1),
                        json.has("experience") ? json.get("experience").getAsFloat() : 0,
                        json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultCookingTime);
            };
        }

        private static class_1792 item(String id) {
            return class_7923.field_41178.method_63535(class_2960.method_60654(id));
        }

        public MapCodec<T> method_53736() {
            return field_54625;
        }
    }
}
