// Stand-in for Fabric API's LootTableEvents: MODIFY only.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_60;

/** Loot table events. */
public final class LootTableEvents {
    /** Fired while a loot table is built, with its builder. */
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (resources, loot, id, builder, source) ->
            listeners.forEach(l -> l.modifyLootTable(resources, loot, id, builder, source)));

    /** A listener that may add to a table. */
    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(class_3300 resourceManager, class_60 lootManager, class_2960 id,
                class_52.class_53 tableBuilder, LootTableSource source);
    }
}
