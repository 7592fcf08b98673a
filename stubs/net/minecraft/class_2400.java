// Stand-in for Minecraft 1.21.5 SimpleParticleType: a particle named by its id.
package net.minecraft;

public record class_2400(String id) implements class_2394 {
    public String toString() {
        return id;
    }
}
