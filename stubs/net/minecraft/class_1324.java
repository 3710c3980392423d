// Stand-in for Minecraft's EntityAttributeInstance (intermediary class_1324): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One attribute of one entity, with the modifiers added to it. */
public class class_1324 {
    private final class_1320 attribute;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    class_1324(class_1320 attribute) {
        this.attribute = attribute;
    }

    /** Adds a modifier; adding a UUID that is already present throws, as in the game. */
    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id, modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute: " + modifier.id);
        }
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
    }

    /** Host: the default plus every added amount, clamped to the attribute's range. */
    public double getValue() {
        return attribute.clamp(attribute.fallback
                + modifiers.values().stream().mapToDouble(class_1322::method_6186).sum());
    }
}
