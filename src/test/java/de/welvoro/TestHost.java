package de.welvoro;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

/** Starts the mod once per test run, as Fabric Loader does: registries are global. */
final class TestHost {
    /** The config file, under the working directory target/. */
    static final Path CONFIG = Path.of("config", "tauntrpg.json");
    private static boolean started;

    private TestHost() {
    }

    /** Runs the main entrypoints of fabric.mod.json on a fresh default config, the first time only. */
    static synchronized void start() throws IOException {
        if (!started) {
            started = true;
            Files.deleteIfExists(CONFIG);
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        }
    }

    /** Puts the default config back on disk and in the statics. */
    static void restoreDefaults() throws IOException {
        Files.deleteIfExists(CONFIG);
        ModConfig.load();
    }

    static class_2960 id(String path) {
        return new class_2960(TauntRPG.MODID, path);
    }
}
