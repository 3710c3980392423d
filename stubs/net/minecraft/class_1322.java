// Stand-in for Minecraft's EntityAttributeModifier (intermediary class_1322): only what this mod calls.
package net.minecraft;

import java.util.UUID;

/** An amount added to an attribute, told apart from others by its UUID. */
public class class_1322 {
    /** Host: the UUID that identifies the modifier. */
    public final UUID id;
    private final double value;

    public class_1322(UUID id, String name, double value, class_1323 operation) {
        this.id = id;
        this.value = value;
    }

    public double method_6186() {
        return value;
    }

    /** Operations; only ADDITION (field_6328) is used. */
    public enum class_1323 {
        field_6328
    }
}
