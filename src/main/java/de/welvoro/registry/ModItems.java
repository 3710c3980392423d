/*
 * Registers the taunt horn parts and the finished horn, plus the four guardian armor pieces when
 * ModConfig.GUARDIAN_ENABLED is set, through static field initializers that each go through
 * registerItem. Calling registerAll loads the class, which runs those initializers first in
 * declaration order. It then attaches a listener that adds the registered items to the
 * class_7706.field_40202 group entries.
 */
package de.welvoro.registry;

import de.welvoro.ModConfig;
import de.welvoro.TauntRPG;
import de.welvoro.item.TauntHornBaseItem;
import de.welvoro.item.TauntHornGripItem;
import de.welvoro.item.TauntHornItem;
import de.welvoro.item.TauntHornSpikesItem;
import de.welvoro.item.guardianofbalvnaris.GuardianBoots;
import de.welvoro.item.guardianofbalvnaris.GuardianChestplate;
import de.welvoro.item.guardianofbalvnaris.GuardianHelmet;
import de.welvoro.item.guardianofbalvnaris.GuardianLeggings;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    // --- Taunt Horn Parts & Items ---
    public static final class_1792 TAUNT_HORN_BASE = registerItem("taunt_horn_base", new TauntHornBaseItem(new class_1792.class_1793()));
    public static final class_1792 TAUNT_HORN_SPIKES = registerItem("taunt_horn_spikes", new TauntHornSpikesItem(new class_1792.class_1793()));
    public static final class_1792 TAUNT_HORN_GRIP = registerItem("taunt_horn_grip", new TauntHornGripItem(new class_1792.class_1793()));
    /**
     * Only the finished horn gets method_7889(1) on its settings; the three parts keep default
     * settings.
     */
    public static final class_1792 TAUNT_HORN = registerItem("taunt_horn", new TauntHornItem(new class_1792.class_1793().method_7889(1)));

    // --- Guardian's Armor Items ---
    // Die Rüstung wird nur registriert, wenn sie in der Konfiguration aktiviert ist.
    public static final class_1792 GUARDIAN_HELMET = ModConfig.GUARDIAN_ENABLED ? registerItem("guardian_helmet", new GuardianHelmet(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904))) : null;
    /**
     * The flag is read once, when the class initializes; if it is false, all four guardian fields
     * stay null and none of these names is registered.
     */
    public static final class_1792 GUARDIAN_CHESTPLATE = ModConfig.GUARDIAN_ENABLED ? registerItem("guardian_chestplate", new GuardianChestplate(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904))) : null;
    public static final class_1792 GUARDIAN_LEGGINGS = ModConfig.GUARDIAN_ENABLED ? registerItem("guardian_leggings", new GuardianLeggings(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904))) : null;
    public static final class_1792 GUARDIAN_BOOTS = ModConfig.GUARDIAN_ENABLED ? registerItem("guardian_boots", new GuardianBoots(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904))) : null;

    /**
     * Registriert ein neues Item im Spiel.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        // The id joins TauntRPG.MODID as namespace with the given name as path, so "taunt_horn"
        // becomes MODID:taunt_horn.
        class_2960 id = new class_2960(TauntRPG.MODID, name);
        TauntRPG.LOGGER.debug("Registering item: {}", id);
        // The registry call's result is what each static field ends up holding.
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }

    /**
     * Ruft alle Item-bezogenen Registrierungen auf.
     */
    public static void registerAll() {
        // By the time this body runs, the item fields above are already registered, because
        // invoking a static method initializes the class; this method itself only wires up the
        // group listener.
        TauntRPG.LOGGER.info("Registering all TauntRPG items...");
        registerItemGroups();
        TauntRPG.LOGGER.info("Finished registering all TauntRPG items!");
    }

    /**
     * Fügt Items zu den passenden Vanilla-Item-Gruppen hinzu.
     */
    private static void registerItemGroups() {
        // Fügt das Item zur "Tools & Utilities"-Gruppe hinzu
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // This lambda runs when the group's entries are built, not at registration, and adds
            // the horn items in this order: base, spikes, grip, horn.
            entries.method_45421(TAUNT_HORN_BASE);
            entries.method_45421(TAUNT_HORN_SPIKES);
            entries.method_45421(TAUNT_HORN_GRIP);
            entries.method_45421(TAUNT_HORN);

            // Fügt die Rüstung nur hinzu, wenn sie aktiviert und nicht null ist.
            if (ModConfig.GUARDIAN_ENABLED) {
                // Each armor field is null whenever the flag was false at class initialization, so
                // it is checked before adding and a null entry is never passed.
                if (GUARDIAN_HELMET != null) entries.method_45421(GUARDIAN_HELMET);
                if (GUARDIAN_CHESTPLATE != null) entries.method_45421(GUARDIAN_CHESTPLATE);
                if (GUARDIAN_LEGGINGS != null) entries.method_45421(GUARDIAN_LEGGINGS);
                if (GUARDIAN_BOOTS != null) entries.method_45421(GUARDIAN_BOOTS);
            }
        });
    }
}
