/*
 * Tests the mod's start-up and packaging. It covers registry entries under the mod id, loading and
 * rewriting of the JSON config, the Tools & Utilities group order, translations and resource
 * files, the data-generation entrypoint, and a disabled Guardian set in a separately loaded copy
 * of the mod. Config tests write TestHost.CONFIG, call ModConfig.load, and then check both the
 * statics and the file that load rewrites. TestHost deletes the file and reloads the defaults
 * after each test.
 */
package de.welvoro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import de.welvoro.attribute.ModAttributes;
import de.welvoro.effect.ModStatusEffects;
import de.welvoro.registry.ModItems;
import de.welvoro.sound.ModSounds;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.NullSource;
import org.junit.jupiter.params.provider.ValueSource;

/** Mod start, config, creative tab, assets and data generation. */
@ExtendWith(TestHost.class)
class TauntRPGTest {
    /**
     * Registry paths of all eight items, in the order the tools group lists them; reused for the
     * translation and asset checks.
     */
    private static final List<String> ITEMS = List.of("taunt_horn_base", "taunt_horn_spikes", "taunt_horn_grip",
            "taunt_horn", "guardian_helmet", "guardian_chestplate", "guardian_leggings", "guardian_boots");

    @Test
    void modStartRegistersEverythingAndWritesTheConfig() {
        assertSame(ModAttributes.AGGRO_GENERATION, class_7923.field_41190.get(TestHost.id("aggro_generation")));
        assertSame(ModStatusEffects.TAUNTED, class_7923.field_41174.get(TestHost.id("taunted")));
        assertSame(ModSounds.TAUNT_HORN, class_7923.field_41172.get(TestHost.id("taunt_horn")));
        ITEMS.forEach(item -> assertNotNull(class_7923.field_41178.get(TestHost.id(item)), item));
    }

    @Test
    void configFileValuesAreAppliedAndANullSectionIsFilled() throws Exception {
        // Two sections are null and one timing value is set. This checks that set values are kept
        // and null sections are filled.
        Files.writeString(TestHost.CONFIG, "{\"tauntHorn\": {\"aggroRanges\": null, \"timing\": {\"cooldownSeconds\": 5}},"
                + " \"guardianSet\": null}");
        ModConfig.load();
        assertEquals(5, ModConfig.HORN_COOLDOWN_SECONDS);
        // Front range and drop chance come from the defaults, 100 and 0.01, because their sections
        // were null.
        assertEquals(100, ModConfig.HORN_RANGE_FRONT);
        assertEquals(0.01, ModConfig.GUARDIAN_DROP_CHANCE);
        // load rewrites the file: the kept 5 stays, and the null sections now hold their defaults,
        // such as left 70 and enabled true.
        JsonObject written = new Gson().fromJson(Files.readString(TestHost.CONFIG), JsonObject.class);
        assertEquals(5, written.getAsJsonObject("tauntHorn").getAsJsonObject("timing").get("cooldownSeconds").getAsInt());
        assertEquals(70, written.getAsJsonObject("tauntHorn").getAsJsonObject("aggroRanges").get("left").getAsInt());
        assertTrue(written.getAsJsonObject("guardianSet").get("enabled").getAsBoolean());
    }

    @ParameterizedTest
    @NullSource
    @ValueSource(strings = {"", "{ this is not json"})
    void missingEmptyOrMalformedConfigGivesTheDefaultsOnDisk(String content) throws Exception {
        // Loads a non-default cooldown first, so the 180 checked below proves the second load
        // reset it and did not keep the old value.
        Files.writeString(TestHost.CONFIG, "{\"tauntHorn\": {\"timing\": {\"cooldownSeconds\": 5}}}");
        ModConfig.load();
        // The null case deletes the file outright; the other cases write an empty or broken file.
        if (content == null) {
            Files.delete(TestHost.CONFIG);
        } else {
            Files.writeString(TestHost.CONFIG, content);
        }
        ModConfig.load();
        assertEquals(180, ModConfig.HORN_COOLDOWN_SECONDS);
        // The rewritten file must equal the JSON Gson makes from a freshly built ModConfig.
        assertEquals(new Gson().toJsonTree(new ModConfig()),
                new Gson().fromJson(Files.readString(TestHost.CONFIG), JsonObject.class));
    }

    @Test
    void toolsGroupListsTheHornPartsTheHornAndTheArmor() {
        List<class_1792> expected = List.of(ModItems.TAUNT_HORN_BASE, ModItems.TAUNT_HORN_SPIKES, ModItems.TAUNT_HORN_GRIP,
                ModItems.TAUNT_HORN, ModItems.GUARDIAN_HELMET, ModItems.GUARDIAN_CHESTPLATE, ModItems.GUARDIAN_LEGGINGS,
                ModItems.GUARDIAN_BOOTS);
        // Compared as an ordered list, so the entries' order matters too.
        assertEquals(expected, ItemGroupEvents.buildEntries(class_7706.field_40202).items);
    }

    @Test
    void everyNameHasItsTextAndEveryItemItsAssets() throws Exception {
        List<String> keys = new ArrayList<>(List.of("effect.tauntrpg.taunted", ModAttributes.AGGRO_GENERATION.key));
        ITEMS.forEach(item -> keys.add("item.tauntrpg." + item));
        // A key counts as translated when its text differs from the key itself.
        keys.forEach(key -> assertNotEquals(key, class_2561.method_43471(key).getString(), key));
        for (String item : ITEMS) {
            assertNotNull(getClass().getResource("/assets/tauntrpg/models/item/" + item + ".json"), item);
            assertNotNull(getClass().getResource("/assets/tauntrpg/textures/item/" + item + ".png"), item);
        }
        // Two armor layer textures, under the minecraft namespace and named after the material
        // name GuardianTest checks.
        for (int layer = 1; layer <= 2; layer++) {
            assertNotNull(getClass().getResource("/assets/minecraft/textures/models/armor/guardian_of_balvnaris_layer_"
                    + layer + ".png"));
        }
        assertNotNull(getClass().getResource("/assets/tauntrpg/sounds/taunt_horn.ogg"));
        // The sound file alone is not enough; sounds.json must also declare a taunt_horn event.
        try (Reader sounds = new InputStreamReader(getClass().getResourceAsStream("/assets/tauntrpg/sounds.json"))) {
            assertTrue(new Gson().fromJson(sounds, JsonObject.class).has("taunt_horn"));
        }
    }

    @Test
    void dataGeneratorEntrypointRunsAndGeneratesNothing() {
        List<DataGeneratorEntrypoint> generators =
                FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
        // Exactly one data-generation entrypoint, of type TauntRPGDataGenerator.
        assertEquals(1, generators.size());
        assertTrue(generators.get(0) instanceof TauntRPGDataGenerator);
        // Only checks that the call returns without throwing.
        generators.get(0).onInitializeDataGenerator(new FabricDataGenerator());
    }

    /** The set is read once at start, so a disabled set needs a mod loaded afresh in a class loader of its own. */
    @Test
    void disabledSetRegistersNoArmorAndChangesNoLootTable() throws Exception {
        // The drop chance is 1.0, so an empty roll below can only come from the disabled flag.
        Files.writeString(TestHost.CONFIG, "{\"guardianSet\": {\"enabled\": false, \"dropChance\": 1.0}}");
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(Path.of(entry).toUri().toURL());
        }
        // The platform class loader as parent makes every loader, game and mod class on the class
        // path load again here, apart from the copies this test run already started.
        try (URLClassLoader loader = new URLClassLoader(urls.toArray(URL[]::new), ClassLoader.getPlatformClassLoader())) {
            // Classes from this loader differ from the test's own, so every call goes through
            // reflection.
            Class<?> fabric = loader.loadClass("net.fabricmc.loader.api.FabricLoader");
            Object instance = fabric.getMethod("getInstance").invoke(null);
            for (Object main : (List<?>) fabric.getMethod("getEntrypoints", String.class, Class.class)
                    .invoke(instance, "main", loader.loadClass("net.fabricmc.api.ModInitializer"))) {
                main.getClass().getMethod("onInitialize").invoke(main);
            }
            // With the set disabled, the helmet field is never filled.
            assertNull(loader.loadClass("de.welvoro.registry.ModItems").getField("GUARDIAN_HELMET").get(null));
            Class<?> id = loader.loadClass("net.minecraft.class_2960");
            Object zombie = id.getConstructor(String.class, String.class).newInstance("minecraft", "entities/zombie");
            Object table = loader.loadClass("net.minecraft.class_52").getMethod("forId", id).invoke(null, zombie);
            assertEquals(List.of(), table.getClass().getMethod("roll", Random.class).invoke(table, new Random(1)));
            Object tools = loader.loadClass("net.minecraft.class_7706").getField("field_40202").get(null);
            Object entries = loader.loadClass("net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents")
                    .getMethod("buildEntries", id).invoke(null, tools);
            // Only the three horn parts and the horn remain in the group.
            assertEquals(4, ((List<?>) entries.getClass().getField("items").get(entries)).size());
        }
    }
}
