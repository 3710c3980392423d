// Stand-in for Minecraft's EntityAttributes (intermediary class_5134): the four vanilla attributes this mod uses.
package net.minecraft;

/** Vanilla attributes that every player has. */
public class class_5134 {
    /** Max health. */
    public static final class_1320 field_23716 = new class_1329("attribute.name.generic.max_health", 20, 1, 1024);
    /** Armor. */
    public static final class_1320 field_23724 = new class_1329("attribute.name.generic.armor", 0, 0, 30);
    /** Armor toughness. */
    public static final class_1320 field_23725 = new class_1329("attribute.name.generic.armor_toughness", 0, 0, 20);
    /** Knockback resistance. */
    public static final class_1320 field_23718 = new class_1329("attribute.name.generic.knockback_resistance", 0, 0, 1);
}
