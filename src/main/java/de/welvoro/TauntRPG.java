package de.welvoro;

import de.welvoro.aggro.ServerTickHandler;
import de.welvoro.attribute.ModAttributes;
import de.welvoro.effect.ModStatusEffects;
import de.welvoro.item.guardianofbalvnaris.GuardianDropHandler;
import de.welvoro.item.guardianofbalvnaris.GuardianSetBonusHandler;
import de.welvoro.registry.ModItems;
import de.welvoro.sound.ModSounds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point for the TauntRPG mod.
 * Registers items, attributes, sounds, status effects, handlers, and ticks.
 *
 * <p>Loads config, initializes modules, and logs startup info.
 */
public class TauntRPG implements ModInitializer {

	/** Mod ID used for all registrations and config paths. */
	public static final String  MODID  = "tauntrpg";
	/** Logger for mod info, errors, and debug output. */
	public static final Logger  LOGGER = LoggerFactory.getLogger(MODID);

	/**
	 * Called on mod startup. Loads config, registers content, enables handlers.
	 */
	@Override
	public void onInitialize() {
		// The order below matters: config statics must be set before anything reads them.
		LOGGER.info("TauntRPG: Initializing Mod...");

		// Load config and apply values
		ModConfig.load();
		// Logs values after load(), so they reflect the file merged with defaults.
		LOGGER.info("TauntRPG: Config loaded. Horn ranges: F={} B={} L={} R={} U={} D={}; duration={}s; cooldown={}s",
				ModConfig.HORN_RANGE_FRONT,
				ModConfig.HORN_RANGE_BACK,
				ModConfig.HORN_RANGE_LEFT,
				ModConfig.HORN_RANGE_RIGHT,
				ModConfig.HORN_RANGE_UP,
				ModConfig.HORN_RANGE_DOWN,
				ModConfig.HORN_AGGRO_DURATION_SECONDS,
				ModConfig.HORN_COOLDOWN_SECONDS
		);

		// Register attributes
		ModAttributes.registerAttributes();

		// Register status effects
		ModStatusEffects.register();

		// Register custom sound events
		ModSounds.register();

		// Register all items
		ModItems.registerAll();

		// Optionally enable Guardian set drops
		if (ModConfig.GUARDIAN_ENABLED) {
			// GUARDIAN_ENABLED is read only here, once at startup; changing it later does not
			// register or unregister drops.
			GuardianDropHandler.register();
		}

		// Enable Guardian set bonus effects
		GuardianSetBonusHandler.register();

		// Start aggro logic on server tick
		ServerTickHandler.register();

		LOGGER.info("TauntRPG: Mod initialization complete!");
	}
}
