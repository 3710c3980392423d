// Stand-in for Minecraft's ItemStack (intermediary class_1799): only what this mod calls, plus the host's part.
package net.minecraft;

import com.google.common.collect.Multimap;

/** A count of an item. */
public class class_1799 {
    /** Host: the empty stack. */
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR);
    private final class_1792 item;
    /** Host: how many items the stack holds. */
    public int count = 1;
    class_1309 holder;

    /** Host: a stack of one item. */
    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    /** The modifiers the item gives in a slot. */
    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) {
        return item.getAttributeModifiers(this, slot);
    }

    /** The living entity that equips or holds the stack, or null. */
    public class_1309 method_27319() {
        return holder;
    }
}
