package de.welvoro;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * No data generation steps required for this mod.
 */
public class TauntRPGDataGenerator implements DataGeneratorEntrypoint {

    /**
     * Called when running the Fabric data generator.
     * Currently does nothing.
     *
     * @param fabricDataGenerator The generator instance from Fabric API.
     */
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // No data generation for this mod
    }
}
