// Stand-in for Minecraft's Item (intermediary class_1792): only what this mod calls or overrides, with
// Fabric API's stack-aware getAttributeModifiers.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

/** An item; the overridable members do nothing special by default. */
public class class_1792 {
    /** Host: the settings the item was made with. */
    public final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    /** Max use time in ticks. */
    public int method_7881(class_1799 stack) {
        return 0;
    }

    /** Use action. */
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.NONE;
    }

    /** Use from a hand. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.PASS, user.method_5998(hand));
    }

    /** One tick of use, with the ticks left. */
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    /** The use stopped, with the ticks left. */
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    /** Adds tooltip lines. */
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /** Fabric API: the modifiers the stack gives in a slot; none by default. */
    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        return ImmutableMultimap.of();
    }

    /** Item settings; stack size and rarity play no part in this host, durability does. */
    public static class class_1793 {
        /** Host: durability, 0 for none. */
        public int maxDamage;

        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }
    }
}
