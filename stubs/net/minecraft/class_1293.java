// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): an effect with its time left.
package net.minecraft;

/** An effect on an entity, with the ticks it has left. */
public class class_1293 {
    /** Host: the effect. */
    public final class_1291 effect;
    /** Host: the ticks left. */
    public int duration;

    public class_1293(class_1291 effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }
}
