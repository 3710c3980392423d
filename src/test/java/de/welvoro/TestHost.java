package de.welvoro;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Starts the mod once per test run, as Fabric Loader does (registries are global), and puts the default
 * config back after each test.
 */
final class TestHost implements BeforeAllCallback, AfterEachCallback {
    /** The config file, under the working directory target/. */
    static final Path CONFIG = Path.of("config", "tauntrpg.json");
    private static boolean started;

    /** Runs the main entrypoints of fabric.mod.json on a fresh default config, the first time only. */
    @Override
    public void beforeAll(ExtensionContext context) throws IOException {
        start();
    }

    private static synchronized void start() throws IOException {
        if (!started) {
            started = true;
            Files.deleteIfExists(CONFIG);
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        }
    }

    /** Puts the default config back on disk and in the statics. */
    @Override
    public void afterEach(ExtensionContext context) throws IOException {
        Files.deleteIfExists(CONFIG);
        ModConfig.load();
    }

    static class_2960 id(String path) {
        return new class_2960(TauntRPG.MODID, path);
    }
}
