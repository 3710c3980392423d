// Stand-in for Fabric API's LootTableSource: where a table comes from.
package net.fabricmc.fabric.api.loot.v2;

/** A loot table's source; every table here is the game's own. */
public enum LootTableSource {
    VANILLA
}
