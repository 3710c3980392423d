// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): a living entity with the four vanilla
// attributes and item cooldowns; only what this mod calls, plus the host's part.
package net.minecraft;

import java.util.List;

/** A player. */
public class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();

    public class_1657(String name) {
        super(name);
        for (class_1320 attribute : List.of(class_5134.field_23716, class_5134.field_23724,
                class_5134.field_23725, class_5134.field_23718)) {
            attributes.put(attribute, new class_1324(attribute));
        }
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    /** Host: the player uses the stack in a hand. */
    public class_1271<class_1799> use(class_1268 hand) {
        return method_5998(hand).method_7909().method_7836(world, this, hand);
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }
}
