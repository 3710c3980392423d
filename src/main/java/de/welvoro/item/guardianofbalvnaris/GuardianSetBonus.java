/*
 * Adds and removes the Guardian set-bonus modifiers on a player's health, armor and
 * aggro-generation attributes, with one fixed UUID per tier and attribute. The apply methods
 * attach new modifiers, and the remove methods take them off by UUID, so a tier can be removed
 * without knowing its amounts. GuardianSetBonusHandler calls both remove methods before any apply,
 * so an apply never meets a modifier already attached under the same UUID. Each attribute lookup
 * is null-checked: if the player lacks an attribute, such as the mod's aggro attribute, that
 * modifier is simply skipped.
 */
package de.welvoro.item.guardianofbalvnaris;

import de.welvoro.attribute.ModAttributes;

import java.util.UUID;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_5134;

/**
 * Applies and removes set bonuses for Guardian armor.
 * All bonus UUIDs must be unique to avoid conflicts.
 * Set bonus:
 *  +4 Health, +2 Armor and +3 Aggro Generation for 2/4 pieces equipped.
 *  +16 Health, +6 Armor and +10 Aggro Generation for 4/4 pieces equipped.
 */
public class GuardianSetBonus {
    /**
     * Two-piece tier UUIDs. The remove methods find modifiers by UUID alone, so these values must
     * stay fixed.
     */
    private static final UUID TWO_PIECE_HEALTH_UUID = UUID.fromString("a1b2c3d4-1111-2222-3333-444455556666");
    private static final UUID TWO_PIECE_ARMOR_UUID = UUID.fromString("b1c2d3e4-1111-2222-3333-444455556666");
    private static final UUID TWO_PIECE_AGGRO_UUID = UUID.fromString("c1d2e3f4-1111-2222-3333-444455556666");

    /**
     * The four-piece UUIDs differ from the two-piece ones, so both tiers can be attached at once
     * and their amounts add.
     */
    private static final UUID FOUR_PIECE_HEALTH_UUID = UUID.fromString("d1e2f3a4-1111-2222-3333-444455556666");
    private static final UUID FOUR_PIECE_ARMOR_UUID = UUID.fromString("e1f2a3b4-1111-2222-3333-444455556666");
    private static final UUID FOUR_PIECE_AGGRO_UUID = UUID.fromString("f1a2b3c4-1111-2222-3333-444455556666");

    /**
     * Adds +4 health, +2 armor and +3 aggro. Callers must remove this tier first; the handler does
     * so on every update.
     */
    public static void applyTwoPieceBonus(class_1657 player) {
        // The lookup returns null when the player has no such attribute, and that modifier is then
        // skipped.
        class_1324 healthAttr = player.method_5996(class_5134.field_23716);
        if (healthAttr != null) {
            healthAttr.method_26837(new class_1322(
                    TWO_PIECE_HEALTH_UUID, "Guardian 2-piece health", 4.0, class_1322.class_1323.field_6328));
        }
        class_1324 armorAttr = player.method_5996(class_5134.field_23724);
        if (armorAttr != null) {
            armorAttr.method_26837(new class_1322(
                    TWO_PIECE_ARMOR_UUID, "Guardian 2-piece armor", 2.0, class_1322.class_1323.field_6328));
        }
        class_1324 aggroAttr = player.method_5996(ModAttributes.AGGRO_GENERATION);
        if (aggroAttr != null) {
            aggroAttr.method_26837(new class_1322(
                    TWO_PIECE_AGGRO_UUID, "Guardian 2-piece aggro", 3.0, class_1322.class_1323.field_6328));
        }
    }

    /**
     * Adds the larger tier on top of the two-piece tier. With all four pieces, a player gets 4 +
     * 16 = 20 extra health, 2 + 6 = 8 armor and 3 + 10 = 13 aggro.
     */
    public static void applyFourPieceBonus(class_1657 player) {
        class_1324 healthAttr = player.method_5996(class_5134.field_23716);
        if (healthAttr != null) {
            healthAttr.method_26837(new class_1322(
                    FOUR_PIECE_HEALTH_UUID, "Guardian 4-piece health", 16.0, class_1322.class_1323.field_6328));
        }
        class_1324 armorAttr = player.method_5996(class_5134.field_23724);
        if (armorAttr != null) {
            armorAttr.method_26837(new class_1322(
                    FOUR_PIECE_ARMOR_UUID, "Guardian 4-piece armor", 6.0, class_1322.class_1323.field_6328));
        }
        class_1324 aggroAttr = player.method_5996(ModAttributes.AGGRO_GENERATION);
        if (aggroAttr != null) {
            aggroAttr.method_26837(new class_1322(
                    FOUR_PIECE_AGGRO_UUID, "Guardian 4-piece aggro", 10.0, class_1322.class_1323.field_6328));
        }
    }

    /**
     * Removes by UUID only. It runs on every update, even when this tier was never applied.
     */
    public static void removeTwoPieceBonus(class_1657 player) {
        class_1324 healthAttr = player.method_5996(class_5134.field_23716);
        if (healthAttr != null) {
            healthAttr.method_6200(TWO_PIECE_HEALTH_UUID);
        }
        class_1324 armorAttr = player.method_5996(class_5134.field_23724);
        if (armorAttr != null) {
            armorAttr.method_6200(TWO_PIECE_ARMOR_UUID);
        }
        class_1324 aggroAttr = player.method_5996(ModAttributes.AGGRO_GENERATION);
        if (aggroAttr != null) {
            aggroAttr.method_6200(TWO_PIECE_AGGRO_UUID);
        }
    }

    /**
     * Counterpart of applyFourPieceBonus. Like the two-piece removal, it runs on each update
     * whatever the current piece count.
     */
    public static void removeFourPieceBonus(class_1657 player) {
        class_1324 healthAttr = player.method_5996(class_5134.field_23716);
        if (healthAttr != null) {
            healthAttr.method_6200(FOUR_PIECE_HEALTH_UUID);
        }
        class_1324 armorAttr = player.method_5996(class_5134.field_23724);
        if (armorAttr != null) {
            armorAttr.method_6200(FOUR_PIECE_ARMOR_UUID);
        }
        class_1324 aggroAttr = player.method_5996(ModAttributes.AGGRO_GENERATION);
        if (aggroAttr != null) {
            aggroAttr.method_6200(FOUR_PIECE_AGGRO_UUID);
        }
    }

}
