// Stand-in for Minecraft's ItemGroups (intermediary class_7706): the one group key this mod uses, as an id.
package net.minecraft;

/** Creative item groups. */
public class class_7706 {
    /** Tools & Utilities. */
    public static final class_2960 field_40202 = new class_2960("minecraft", "tools_and_utilities");
}
