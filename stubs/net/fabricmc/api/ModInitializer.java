// Stand-in for Fabric Loader's ModInitializer: the main entrypoint type.
package net.fabricmc.api;

/** A mod's main entrypoint. */
public interface ModInitializer {
    void onInitialize();
}
