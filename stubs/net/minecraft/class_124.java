// Stand-in for Minecraft's Formatting (intermediary class_124): the two colours this mod uses.
package net.minecraft;

/** Text colours; toString gives the colour code. */
public enum class_124 {
    /** Aqua. */
    field_1075("\u00a7b"),
    /** Gray. */
    field_1080("\u00a77");

    private final String code;

    class_124(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
