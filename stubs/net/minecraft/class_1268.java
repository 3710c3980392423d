// Stand-in for Minecraft's Hand (intermediary class_1268): the main hand only.
package net.minecraft;

/** A hand. */
public enum class_1268 {
    MAIN_HAND
}
