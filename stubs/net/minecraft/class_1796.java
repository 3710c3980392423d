// Stand-in for Minecraft's ItemCooldownManager (intermediary class_1796): a player's item cooldowns.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Ticks left per item, counted down by the player's tick. */
public class class_1796 {
    private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

    /** Whether the item is cooling down. */
    public boolean method_7904(class_1792 item) {
        return ticksLeft(item) > 0;
    }

    /** Sets the item's cooldown. */
    public void method_7906(class_1792 item, int ticks) {
        ticksLeft.put(item, ticks);
    }

    /** Host: the ticks of cooldown the item has left. */
    public int ticksLeft(class_1792 item) {
        return ticksLeft.getOrDefault(item, 0);
    }

    void tick() {
        ticksLeft.replaceAll((item, ticks) -> ticks - 1);
        ticksLeft.values().removeIf(ticks -> ticks <= 0);
    }
}
