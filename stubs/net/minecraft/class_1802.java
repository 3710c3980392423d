// Stand-in for Minecraft's Items (intermediary class_1802): air and the one vanilla item this mod names.
package net.minecraft;

/** Vanilla items. */
public class class_1802 {
    /** Host: air, the item of the empty stack. */
    public static final class_1792 AIR = new class_1792(new class_1792.class_1793());
    /** A vanilla item. */
    public static final class_1792 field_8477 = new class_1792(new class_1792.class_1793());
}
