// Stand-in for Minecraft's ClampedEntityAttribute (intermediary class_1329): an attribute kept in a range.
package net.minecraft;

/** An attribute whose value is clamped to min..max. */
public class class_1329 extends class_1320 {
    public class_1329(String key, double fallback, double min, double max) {
        super(key, fallback, min, max);
    }
}
