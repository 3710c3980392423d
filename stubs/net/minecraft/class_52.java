// Stand-in for Minecraft's LootTable (intermediary class_52): a table of pools, built through Fabric API's MODIFY
// and rolled with a java.util.Random.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;

/** A loot table. */
public class class_52 {
    private final List<class_55.class_56> pools;

    private class_52(List<class_55.class_56> pools) {
        this.pools = pools;
    }

    /** Host: builds the table for an id, a new builder handed to the MODIFY listeners. */
    public static class_52 forId(class_2960 id) {
        class_53 builder = new class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, builder, LootTableSource.VANILLA);
        return new class_52(List.copyOf(builder.pools));
    }

    /** Host: the drops of one roll of every pool. */
    public List<class_1799> roll(Random random) {
        List<class_1799> drops = new ArrayList<>();
        pools.forEach(pool -> pool.roll(random, drops));
        return drops;
    }

    /** A loot table builder. */
    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        /** Adds a pool. */
        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool);
            return this;
        }
    }
}
