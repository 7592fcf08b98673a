// Stand-in for Minecraft 1.21.5 ParticleEffect.
package net.minecraft;

public interface class_2394 {
}
