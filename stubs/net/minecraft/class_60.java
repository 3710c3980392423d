// Stand-in for Minecraft's LootManager (intermediary class_60): a parameter type only.
package net.minecraft;

/** The game's loot tables. */
public interface class_60 {
}
