/*
 * Keeps a player's Guardian set bonuses in line with the armor they wear. It re-evaluates on each
 * server-side equipment change to the four armor slots: it counts the matching pieces, strips both
 * bonus tiers, then re-applies every tier the count reaches.
 */
package de.welvoro.item.guardianofbalvnaris;

import de.welvoro.registry.ModItems;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1657;

public class GuardianSetBonusHandler {
    public static void register() {
        // The event fires for any entity and any slot; non-players and non-armor slots are
        // ignored.
        ServerEntityEvents.EQUIPMENT_CHANGE.register((entity, slot, previousStack, currentStack) -> {
            if (entity instanceof class_1657 player) {
                if (slot == class_1304.field_6169 || slot == class_1304.field_6174 ||
                        slot == class_1304.field_6172 || slot == class_1304.field_6166) {
                    updateSetBonuses(player);
                }
            }
        });
    }

    /**
     * Recomputes fully instead of comparing the previous and current stacks. For example, going
     * from 4 pieces to 3 removes both tiers and re-adds only the two-piece tier.
     */
    private static void updateSetBonuses(class_1657 player) {
        int pieces = countGuardianArmor(player);

        // Remove old bonuses
        GuardianSetBonus.removeTwoPieceBonus(player);
        GuardianSetBonus.removeFourPieceBonus(player);

        // Apply based on count
        if (pieces >= 2) {
            GuardianSetBonus.applyTwoPieceBonus(player);
        }
        if (pieces >= 4) {
            GuardianSetBonus.applyFourPieceBonus(player);
        }
    }

    /**
     * Returns 0 to 4, with at most one match per slot, using the same slot/item pairing as the
     * tooltips.
     */
    private static int countGuardianArmor(class_1657 player) {
        int count = 0;
        if (player.method_6118(class_1304.field_6169).method_7909() == ModItems.GUARDIAN_HELMET) count++;
        if (player.method_6118(class_1304.field_6174).method_7909() == ModItems.GUARDIAN_CHESTPLATE) count++;
        if (player.method_6118(class_1304.field_6172).method_7909() == ModItems.GUARDIAN_LEGGINGS) count++;
        if (player.method_6118(class_1304.field_6166).method_7909() == ModItems.GUARDIAN_BOOTS) count++;
        return count;
    }
}
