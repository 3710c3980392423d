// Stand-in for Minecraft's SetCountLootFunction (intermediary class_141): the function is its own builder here.
package net.minecraft;

/** Sets a dropped stack's count. */
public class class_141 {
    private final class_44 count;

    private class_141(class_44 count) {
        this.count = count;
    }

    public static class_141 method_621(class_44 count) {
        return new class_141(count);
    }

    void apply(class_1799 stack) {
        stack.count = (int) count.value();
    }
}
