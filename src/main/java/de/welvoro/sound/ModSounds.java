/*
 * Registers one sound event, taunt_horn under TauntRPG.MODID, when the class initializes.
 * register() only logs, and calling it is what triggers that initialization.
 */
package de.welvoro.sound;

import de.welvoro.TauntRPG;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 TAUNT_HORN = registerSound("taunt_horn");

    private static class_3414 registerSound(String name) {
        class_2960 id = new class_2960(TauntRPG.MODID, name);
        // The event is built from the same id it is registered under, so both share one
        // identifier.
        class_3414 sound = class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
        TauntRPG.LOGGER.info("ModSounds: Registered sound event: " + id.toString());
        return sound;
    }

    public static void register() {
        TauntRPG.LOGGER.info("ModSounds: 'register()' method called.");
    }
}
