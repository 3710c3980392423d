// Stand-in for Minecraft's ParticleTypes (intermediary class_2398), also standing for the particle type itself.
package net.minecraft;

/** A particle type, named by its id. */
public record class_2398(String id) {
    /** Angry villager particles. */
    public static final class_2398 field_11231 = new class_2398("minecraft:angry_villager");
}
