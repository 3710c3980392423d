// Stand-in for Minecraft's EntityAttribute (intermediary class_1320): a key, a default and a range.
package net.minecraft;

/** An attribute an entity may have. */
public class class_1320 {
    /** Host: the translation key of the attribute's name. */
    public final String key;
    final double fallback;
    private final double min;
    private final double max;

    class_1320(String key, double fallback, double min, double max) {
        this.key = key;
        this.fallback = fallback;
        this.min = min;
        this.max = max;
    }

    double clamp(double value) {
        return Math.max(min, Math.min(max, value));
    }
}
