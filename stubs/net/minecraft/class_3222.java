// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a player on the server.
package net.minecraft;

/** A player on a server world. */
public class class_3222 extends class_1657 {
    public class_3222(String name) {
        super(name);
    }
}
