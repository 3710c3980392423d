// Stand-in for Minecraft's RandomChanceLootCondition (intermediary class_219): the condition is its own builder here.
package net.minecraft;

import java.util.Random;

/** Holds with a given chance. */
public class class_219 {
    private final float chance;

    private class_219(float chance) {
        this.chance = chance;
    }

    public static class_219 method_932(float chance) {
        return new class_219(chance);
    }

    public class_219 build() {
        return this;
    }

    boolean test(Random random) {
        return random.nextFloat() < chance;
    }
}
