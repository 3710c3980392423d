package de.welvoro.effect;

import de.welvoro.TauntRPG;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registers custom status effects for the TauntRPG mod.
 * <p>
 * Currently defines the "taunted" effect, which forces mobs to target the affected entity.
 */
public class ModStatusEffects {
    /**
     * Status effect that makes nearby mobs target the affected entity.
     * <p>
     * Mobs are notified every 2 seconds within a defined range.
     */
    public static final class_1291 TAUNTED =
            class_2378.method_10230(class_7923.field_41174,
                    new class_2960(TauntRPG.MODID, "taunted"),
                    new TauntStatusEffect());

    /**
     * Called during mod initialization so the status effect gets registered.
     * Also logs a message to confirm registration.
     */
    public static void register() {
        // The body only logs, but calling it forces this class to load, which runs the static
        // TAUNTED registration above.
        TauntRPG.LOGGER.info("Registering Status Effects for TauntRPG");
    }
}
