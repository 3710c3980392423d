// Stand-in for Minecraft's ResourceManager (intermediary class_3300): a parameter type only.
package net.minecraft;

/** The game's resources. */
public interface class_3300 {
}
