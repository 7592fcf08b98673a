// Stand-in for Minecraft 1.21.5 FeatureSet.
package net.minecraft;

public final class class_7699 {
}
