// Stand-in for Minecraft 1.21.5 Text: a translation key.
package net.minecraft;

public class class_2561 {
    private final String key;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public String toString() {
        return key;
    }
}
