// Stand-in for Minecraft's Rarity (intermediary class_1814): the one rarity this mod uses.
package net.minecraft;

/** Rarities; field_8904 is the highest. */
public enum class_1814 {
    field_8904
}
