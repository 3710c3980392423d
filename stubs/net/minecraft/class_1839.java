// Stand-in for Minecraft's UseAction (intermediary class_1839): TOOT_HORN and the default NONE.
package net.minecraft;

/** Use actions: field_39058 TOOT_HORN. */
public enum class_1839 {
    field_39058, NONE
}
