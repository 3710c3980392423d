// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the client and its player.
package net.minecraft;

/** The game client. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    /** The client's own player, or null; the host sets it. */
    public class_1657 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
