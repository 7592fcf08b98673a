// Stand-in for Minecraft 1.21.5 ServerRecipeManager: reads data/*/recipe/*.json from the class path
// through the registered serializers, and finds the first recipe of a type that matches an input.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public class class_1863 {
    private final List<class_8786<?>> field_54641 = new ArrayList<>();

    public class_1863() {
        try {
            for (URL url : Collections.list(class_1863.class.getClassLoader().getResources("data"))) {
                // Only class path directories are read, so jars are skipped; the game loads
                // recipes from data packs.
                if (url.getProtocol().equals("file")) {
                    load(Path.of(url.toURI()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load(Path data) throws IOException {
        try (Stream<Path> paths = Files.walk(data)) {
            for (Path path : paths.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                Path relative = data.relativize(path);
                if (relative.getNameCount() != 3 || !relative.getName(1).toString().equals("recipe")) {
                    continue;
                }
                JsonObject json;
                try (Reader reader = Files.newBufferedReader(path)) {
                    json = JsonParser.parseReader(reader).getAsJsonObject();
                }
                class_1865<?> serializer = class_7923.field_41189.method_63535(class_2960.method_60654(json.get("type").getAsString()));
                // An unknown type is skipped silently, where the game logs a parsing error.
                if (serializer == null) {
                    continue;
                }
                String name = relative.getName(2).toString();
                class_2960 id = class_2960.method_60655(relative.getName(0).toString(), name.substring(0, name.length() - 5));
                field_54641.add(new class_8786<>(class_5321.method_29179(class_5321.method_29180(class_2960.method_60654("recipe")), id),
                        serializer.method_53736().decode(json)));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1874> Optional<class_8786<T>> method_8132(class_3956<T> type, class_9696 input, class_1937 world) {
        return field_54641.stream()
                .filter(entry -> entry.comp_1933().method_17716() == type && entry.comp_1933().method_8115(input, world))
                .map(entry -> (class_8786<T>) entry)
                .findFirst();
    }

    /**
     * Nothing is cached here; the game's getter remembers the recipe it last found and tries it
     * first.
     */
    public static <I extends class_9696, T extends class_1874> class_7266<I, T> method_42302(class_3956<T> type) {
        return (input, world) -> world.method_8433().method_8132(type, input, world);
    }

    public interface class_7266<I extends class_9696, T extends class_1874> {
        Optional<class_8786<T>> method_42303(I input, class_3218 world);
    }
}
