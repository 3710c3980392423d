// Stand-in for Minecraft's LootPool (intermediary class_55): its builder, which also rolls the pool.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** A loot pool. */
public class class_55 {
    public static class_56 method_347() {
        return new class_56();
    }

    /** A pool builder: rolls, conditions (Fabric API's conditionally) and weighted entries. */
    public static class class_56 {
        private class_44 rolls = class_44.method_32448(1);
        private final List<class_219> conditions = new ArrayList<>();
        private final List<class_77> entries = new ArrayList<>();

        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 conditionally(class_219 condition) {
            conditions.add(condition);
            return this;
        }

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        /** Where every condition holds, each roll adds one entry picked by weight. */
        void roll(Random random, List<class_1799> drops) {
            if (!conditions.stream().allMatch(condition -> condition.test(random))) return;
            int totalWeight = entries.stream().mapToInt(entry -> entry.weight).sum();
            for (int i = 0; i < (int) rolls.value() && totalWeight > 0; i++) {
                int pick = random.nextInt(totalWeight);
                for (class_77 entry : entries) {
                    pick -= entry.weight;
                    if (pick < 0) {
                        drops.add(entry.create());
                        break;
                    }
                }
            }
        }
    }
}
