// Stand-in for Minecraft's StatusEffectCategory (intermediary class_4081): the one category this mod uses.
package net.minecraft;

/** Effect categories; field_18273 is HARMFUL. */
public enum class_4081 {
    field_18273
}
