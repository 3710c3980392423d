package de.welvoro.aggro;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Runs custom aggro logic every server tick.
 * <p>
 * For each player, checks nearby mobs and sets their target to the player with the highest aggro.
 */
public class ServerTickHandler {

    /** Radius in blocks used to check aggro. */
    private static final double AGGRO_RANGE = 16.0; // Block range for aggro logic

    /** Registers the server tick handler. */
    public static void register() {
        // Runs every server tick, in every world, for every player, so the cost grows with players
        // times nearby entities.
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            // Handle logic for each world in the server
            for (class_3218 world : server.method_3738()) {
                // Worlds are processed one after another. A mob inside several players' boxes is
                // retargeted by each call in turn, and the last call in the tick wins.
                tickWorld(world);
            }
        });
    }

    /**
     * Handles aggro logic for one world.
     * Loops through all players and sets nearby mobs to target the player with the most aggro.
     *
     * @param world The server world to process.
     */
    private static void tickWorld(class_3218 world) {
        // For each player in this world, check for aggro targeting
        for (class_3222 player : world.method_18456()) {
            // The box is centred on the player's position. AGGRO_RANGE is a half-width, so 16.0
            // gives a 32-block cube.
            class_243 playerPos = player.method_19538();

            // Create a bounding box around the player with the specified aggro range
            class_238 aggroArea = new class_238(
                    playerPos.field_1352 - AGGRO_RANGE, playerPos.field_1351 - AGGRO_RANGE, playerPos.field_1350 - AGGRO_RANGE,
                    playerPos.field_1352 + AGGRO_RANGE, playerPos.field_1351 + AGGRO_RANGE, playerPos.field_1350 + AGGRO_RANGE
            );

            // Apply aggro logic to this area
            PlayerAggroHelper.applyAggro(aggroArea, world);
        }
    }
}
