// Stand-in for Minecraft's ItemEntry (intermediary class_77): the entry is its own builder here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A loot entry that drops an item. */
public class class_77 {
    private final class_1792 item;
    int weight = 1;
    private final List<class_141> functions = new ArrayList<>();

    private class_77(class_1792 item) {
        this.item = item;
    }

    public static class_77 method_411(class_1792 item) {
        return new class_77(item);
    }

    public class_77 method_437(int weight) {
        this.weight = weight;
        return this;
    }

    public class_77 method_438(class_141 function) {
        functions.add(function);
        return this;
    }

    class_1799 create() {
        class_1799 stack = new class_1799(item);
        functions.forEach(function -> function.apply(stack));
        return stack;
    }
}
