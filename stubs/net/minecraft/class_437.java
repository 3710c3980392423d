// Stand-in for Minecraft's Screen (intermediary class_437): whether Shift is held.
package net.minecraft;

/** A client screen. */
public class class_437 {
    /** Host: whether Shift is held. */
    public static boolean shiftDown;

    public static boolean method_25442() {
        return shiftDown;
    }
}
