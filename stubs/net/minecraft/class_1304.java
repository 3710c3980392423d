// Stand-in for Minecraft's EquipmentSlot (intermediary class_1304): the armor slots and the main hand.
package net.minecraft;

/** Slots: field_6169 head, field_6174 chest, field_6172 legs, field_6166 feet. */
public enum class_1304 {
    field_6169, field_6174, field_6172, field_6166, MAINHAND
}
