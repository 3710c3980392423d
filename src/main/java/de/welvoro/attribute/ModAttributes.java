package de.welvoro.attribute;

import de.welvoro.TauntRPG;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registers custom entity attributes for the TauntRPG mod.
 * <p>
 * Currently defines the {@link #AGGRO_GENERATION} attribute for controlling mob aggression.
 */
public class ModAttributes {
    /**
     * Aggro generation attribute:
     * - namespace: "tauntrpg"
     * - path:      "aggro_generation"
     * - base:      0.0
     * - range:     0.0 ... 1024.0
     */
    public static final class_1320 AGGRO_GENERATION = new class_1329(
            "attribute.name.tauntrpg.aggro_generation",
            0.0, 0.0, 1024.0
    );

    /**
     * Registers custom attributes with the game's registry.
     * <p>
     * Call this during the mod's initialization.
     */
    public static void registerAttributes() {
        // Must run before anything that looks up the attribute in the registry; TauntRPG calls
        // this before registering items.
        TauntRPG.LOGGER.info("Registering ModAttributes");

        // Registry id is tauntrpg:aggro_generation. The translation key above is a separate string
        // and is not derived from it.
        class_2378.method_10230(
                class_7923.field_41190,
                new class_2960(TauntRPG.MODID, "aggro_generation"),
                AGGRO_GENERATION
        );
    }
}
