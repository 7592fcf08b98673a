// Stand-in for Minecraft 1.21.5 BlockHitResult: only the block that was hit.
package net.minecraft;

public record class_3965(class_2338 method_17777) {
}
