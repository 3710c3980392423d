// Stand-in for Fabric API's FabricDataGenerator: a parameter type only; nothing is generated here.
package net.fabricmc.fabric.api.datagen.v1;

/** The data generator handed to datagen entrypoints. */
public class FabricDataGenerator {
}
