package de.welvoro.aggro;

import de.welvoro.TauntRPG;
import de.welvoro.attribute.ModAttributes;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Handles aggro values and targeting for players and mobs.
 * <p>
 * Reads aggro from armor, finds top aggro player, and makes hostile mobs target that player.
 */
public class PlayerAggroHelper {

    /**
     * Sums the AGGRO_GENERATION attribute value from all equipped armor pieces.
     *
     * @param player The player whose armor to check.
     * @return Total aggro value (at least 0.0).
     */
    public static double getAggroValue(class_1657 player) {
        double totalAggro = 0.0;

        // Array of all armor slots to check
        class_1304[] armorSlots = {
                class_1304.field_6169,
                class_1304.field_6174,
                class_1304.field_6172,
                class_1304.field_6166
        };

        // For each slot, if the player has an item, check for AGGRO_GENERATION modifiers
        for (class_1304 slot : armorSlots) {
            // Only modifiers that the worn stack itself declares for the slot it occupies are
            // counted. Attribute values coming from other sources are ignored.
            class_1799 stack = player.method_6118(slot);
            if (!stack.method_7960()) {
                // Amounts are added raw, whatever the modifier operation. For example, 5.0 + 2.5
                // gives 7.5.
                Collection<class_1322> modifiers =
                        stack.method_7926(slot).get(ModAttributes.AGGRO_GENERATION);

                // Add together every modifier's raw value
                totalAggro += modifiers.stream()
                        .mapToDouble(class_1322::method_6186)
                        .sum();
            }
        }

        // Guarantee a non-negative result
        return Math.max(0.0, totalAggro);
    }

    /**
     * Returns the player in the list who has the highest aggro value.
     * Only players with aggro > 0.0 are considered.
     *
     * @param players List of candidate player instances.
     * @return An Optional containing the best player, or empty if none qualify.
     */
    public static Optional<? extends class_1657> getHighestAggroPlayer(List<? extends class_1657> players) {
        // getAggroValue is recomputed on every comparison. Players at 0.0 are dropped, so an area
        // where nobody has aggro yields empty.
        return players.stream()
                .filter(p -> getAggroValue(p) > 0.0)
                .max(Comparator.comparingDouble(PlayerAggroHelper::getAggroValue));
    }

    /**
     * Finds the player in the given area with the highest aggro, and makes all hostile mobs
     * in that area target the selected player.
     *
     * @param area   Bounding box to search in.
     * @param world  The Minecraft world instance.
     */
    public static void applyAggro(class_238 area, class_1937 world) {
        // Player and mob queries below need the server world; on any other world the method does
        // nothing.
        if (!(world instanceof class_3218 serverWorld)) return;

        // Gather all players in the specified area
        List<class_3222> playersInRange = serverWorld.method_18766(
                player -> area.method_1006(player.method_19538())
        );

        // Determine which player has the highest aggro
        Optional<? extends class_1657> targetPlayerOpt = getHighestAggroPlayer(playersInRange);
        if (targetPlayerOpt.isEmpty()) return;
        class_1657 targetPlayer = targetPlayerOpt.get();

        double targetAggro = getAggroValue(targetPlayer);
        // Recomputed so the final debug log shows the value.
        if (targetAggro <= 0.0) return;

        // Find all hostile mobs in this area
        List<class_1309> mobs = serverWorld.method_8390(
                class_1309.class, area, candidate -> candidate instanceof class_1588
        );

        // Set each mob to target the highest-aggro player (if not already targeted)
        for (class_1309 mob : mobs) {
            // This cast always holds because the query above only keeps class_1588 instances.
            class_1588 hostile = (class_1588) mob;
            // Skipping mobs already on this player avoids resetting the target and repeating the
            // debug log every tick.
            if (hostile.method_5968() != targetPlayer) {
                hostile.method_5980(targetPlayer);
                TauntRPG.LOGGER.debug(
                        "PlayerAggroHelper: Mob {} now targets player {}",
                        hostile.method_5477().getString(),
                        targetPlayer.method_5477().getString()
                );
            }
        }

        // Logged once per call, even when no mob changed target.
        TauntRPG.LOGGER.debug(
                "PlayerAggroHelper: Player {} has highest aggro value: {}",
                targetPlayer.method_5477().getString(),
                targetAggro
        );
    }
}
