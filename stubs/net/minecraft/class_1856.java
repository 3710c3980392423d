// Stand-in for Minecraft's Ingredient (intermediary class_1856): the items that match.
package net.minecraft;

import java.util.List;

/** A recipe ingredient. */
public record class_1856(List<class_1792> items) {
    public static class_1856 method_8091(class_1792... items) {
        return new class_1856(List.of(items));
    }
}
