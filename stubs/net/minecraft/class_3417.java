// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the one vanilla sound this mod names.
package net.minecraft;

/** Vanilla sounds. */
public class class_3417 {
    /** A generic armor equip sound. */
    public static final class_3414 field_14581 =
            class_3414.method_47908(new class_2960("minecraft", "item.armor.equip_generic"));
}
