// Stand-in for Minecraft's Registries (intermediary class_7923): the four registries this mod uses.
package net.minecraft;

/** The game's registries that the mod registers into. */
public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>();
    public static final class_2378<class_1320> field_41190 = new class_2378<>();
    public static final class_2378<class_1291> field_41174 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
}
