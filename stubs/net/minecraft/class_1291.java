// Stand-in for Minecraft's StatusEffect (intermediary class_1291): only what this mod calls or overrides.
package net.minecraft;

/** A status effect; the host ticks it on each entity that has it. */
public class class_1291 {
    public class_1291(class_4081 category, int color) {
    }

    /** Whether method_5572 runs at this remaining duration; never by default. */
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /** The effect's work on one tick; nothing by default. */
    public void method_5572(class_1309 entity, int amplifier) {
    }
}
