// Stand-in for Minecraft 1.21.5 ComponentType: a key for an ItemStack component.
package net.minecraft;

public final class class_9331<T> {
}
