package de.welvoro;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Configuration class for TauntRPG mod.
 * <p>
 * Contains settings for taunt horn behavior and guardian armor set.
 * Config is loaded from and saved to <b>tauntrpg.json</b> in the Fabric config directory.
 */
public class ModConfig {

    /** Taunt horn configuration (item behavior, aggro effect). */
    public TauntHorn tauntHorn = new TauntHorn();
    /** Guardian armor set configuration (drops, bonuses). */
    public GuardianSet guardianSet = new GuardianSet();

    // Static fields for quick access throughout the code
    /** Front range for taunt horn aggro, in blocks. */
    public static int HORN_RANGE_FRONT;
    /** Back range for taunt horn aggro, in blocks. */
    public static int HORN_RANGE_BACK;
    /** Left range for taunt horn aggro, in blocks. */
    public static int HORN_RANGE_LEFT;
    /** Right range for taunt horn aggro, in blocks. */
    public static int HORN_RANGE_RIGHT;
    /** Upward range for taunt horn aggro, in blocks. */
    public static int HORN_RANGE_UP;
    /** Downward range for taunt horn aggro, in blocks. */
    public static int HORN_RANGE_DOWN;
    /** Duration of aggro effect in seconds. */
    public static int HORN_AGGRO_DURATION_SECONDS;
    /** Cooldown between uses in seconds. */
    public static int HORN_COOLDOWN_SECONDS;
    /** Guardian set drop chance (0.0 - 1.0). */
    public static double GUARDIAN_DROP_CHANCE;
    /** Enables/disables guardian set drops. */
    public static boolean GUARDIAN_ENABLED;

    // Default config values
    /**
     * Represents settings for the taunt horn.
     */
    public static class TauntHorn {
        /** Aggro range settings for the horn. */
        public AggroRanges aggroRanges = new AggroRanges();
        /** Timing settings for the horn. */
        public Timing timing           = new Timing();

        /**
         * Range settings for aggro effect.
         */
        public static class AggroRanges {
            /** Range in front, in blocks. */
            public int front = 100;
            /** Range behind, in blocks. */
            public int back  = 50;
            /** Range to the left, in blocks. */
            public int left  = 70;
            /** Range to the right, in blocks. */
            public int right = 70;
            /** Range above, in blocks. */
            public int up    = 20;
            /** Range below, in blocks. */
            public int down  = 10;
        }

        /**
         * Timing values for the horn.
         */
        public static class Timing {
            /** Duration of the aggro effect in seconds. */
            public int aggroDurationSeconds = 60;
            /** Cooldown between uses in seconds. */
            public int cooldownSeconds      = 180;
        }
    }

    /**
     * Represents guardian set settings.
     */
    public static class GuardianSet {
        /** Enables/disables the guardian set drops. */
        public boolean enabled    = true;
        /** Drop chance (0.0 - 1.0). */
        public double dropChance  = 0.01;
    }

    /**
     * Pretty printing keeps tauntrpg.json readable and editable by hand, since load() rewrites it
     * on every start.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved once, when the class loads, so FabricLoader must already be initialised before
     * anything touches ModConfig.
     */
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("tauntrpg.json");

    /**
     * Loads the config, writes defaults if necessary, and sets static fields.
     * File location: tauntrpg.json in the config directory
     */
    public static void load() {
        // 1) Prepare default config
        ModConfig defaultConfig = new ModConfig();
        // Stays null for a missing file, an empty file or a parse failure; each of these falls
        // back to the defaults below.
        ModConfig loadedConfig = null;

        // 2) Try to load existing config
        if (Files.exists(CONFIG_PATH)) {
            // Read failures are caught below along with parse errors, so a bad file never stops
            // startup.
            try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                // Gson builds the object through its no-arg constructor, so keys absent from the
                // JSON keep the field initialiser values. A section written as explicit null comes
                // back null and is repaired by mergeConfig.
                loadedConfig = GSON.fromJson(reader, ModConfig.class);
            } catch (Exception e) {
                // The load still goes on to save() at step 6, so a malformed file is replaced on
                // disk by the defaults.
                TauntRPG.LOGGER.error("Failed to load config, using defaults. " + e.getMessage());
                // loadedConfig keeps null
            }
        }

        // 3) If no loaded config, use defaults
        if (loadedConfig == null) {
            // Section objects are shared with defaultConfig from here on; that is harmless because
            // defaultConfig is dropped after load().
            loadedConfig = defaultConfig;
            TauntRPG.LOGGER.info("No config found or failed to load, using defaults.");
        } else {
            // 4) Merge: fill in any null fields from defaults
            mergeConfig(loadedConfig, defaultConfig);
            // Values are not range-checked: a negative range or a dropChance above 1.0 is applied
            // as written.
            TauntRPG.LOGGER.info("Config loaded and merged with defaults.");
        }

        // 5) Apply to static fields
        applyStaticFields(loadedConfig);

        // 6) Always write merged config back to disk (creates file if missing)
        save(loadedConfig);
    }

    /**
     * Fills any null section in `target` from `defaults`.
     */
    private static void mergeConfig(ModConfig target, ModConfig defaults) {
        // tauntHorn must be restored before its children are checked, or the next test would throw
        // on a null section.
        if (target.tauntHorn == null) {
            target.tauntHorn = defaults.tauntHorn;
        }
        // Inside TauntHorn
        if (target.tauntHorn.aggroRanges == null) {
            // Only whole null sections are replaced; individual values inside a section are never
            // merged.
            target.tauntHorn.aggroRanges = defaults.tauntHorn.aggroRanges;
        }
        if (target.tauntHorn.timing == null) {
            target.tauntHorn.timing = defaults.tauntHorn.timing;
        }
        if (target.guardianSet == null) {
            target.guardianSet = defaults.guardianSet;
        }
    }

    /**
     * Maps the `config` fields into the public static fields.
     */
    private static void applyStaticFields(ModConfig config) {
        // Requires every section to be non-null, which mergeConfig guarantees. Before load() runs,
        // all of these statics are 0, 0.0 or false.
        HORN_RANGE_FRONT           = config.tauntHorn.aggroRanges.front;
        HORN_RANGE_BACK            = config.tauntHorn.aggroRanges.back;
        HORN_RANGE_LEFT            = config.tauntHorn.aggroRanges.left;
        HORN_RANGE_RIGHT           = config.tauntHorn.aggroRanges.right;
        HORN_RANGE_UP              = config.tauntHorn.aggroRanges.up;
        HORN_RANGE_DOWN            = config.tauntHorn.aggroRanges.down;
        HORN_AGGRO_DURATION_SECONDS= config.tauntHorn.timing.aggroDurationSeconds;
        HORN_COOLDOWN_SECONDS      = config.tauntHorn.timing.cooldownSeconds;
        GUARDIAN_DROP_CHANCE       = config.guardianSet.dropChance;
        GUARDIAN_ENABLED           = config.guardianSet.enabled;
    }

    /**
     * Writes the given ModConfig instance to disk in JSON format.
     *
     * @param config The ModConfig instance to save.
     */
    public static void save(ModConfig config) {
        // Creates the file or truncates an existing one.
        try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
            GSON.toJson(config, writer);
        } catch (Exception e) {
            // Failure is only logged; the values already applied to the static fields stay in
            // effect.
            TauntRPG.LOGGER.error("Failed to save config to " + CONFIG_PATH + ". " + e.getMessage());
        }
    }
}
