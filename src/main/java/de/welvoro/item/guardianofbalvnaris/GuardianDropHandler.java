/*
 * Hooks loot-table loading to add Guardian set drops to entity tables. register installs a
 * LootTableEvents.MODIFY listener. For each table whose path starts with entities/ and is not a
 * listed passive table, the listener appends one pool that rolls once, passes only by a random
 * chance from ModConfig, and holds the four set pieces. register should run once, before tables
 * load; each extra call adds another listener and another pool.
 */
package de.welvoro.item.guardianofbalvnaris;

import de.welvoro.ModConfig;
import de.welvoro.registry.ModItems;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class GuardianDropHandler {
    // Shared list of passive entity loot tables
    private static final Set<class_2960> PASSIVE_ENTITIES = Set.of(
            new class_2960("minecraft", "entities/chicken"),
            new class_2960("minecraft", "entities/cow"),
            new class_2960("minecraft", "entities/pig"),
            new class_2960("minecraft", "entities/sheep"),
            new class_2960("minecraft", "entities/villager"),

            new class_2960("minecraft", "entities/horse"),
            new class_2960("minecraft", "entities/donkey"),
            new class_2960("minecraft", "entities/mule"),
            new class_2960("minecraft", "entities/llama"),
            new class_2960("minecraft", "entities/cat"),

            new class_2960("minecraft", "entities/wolf"),
            new class_2960("minecraft", "entities/fox"),
            new class_2960("minecraft", "entities/bee"),
            new class_2960("minecraft", "entities/dolphin"),

            new class_2960("minecraft", "entities/squid"),
            new class_2960("minecraft", "entities/glow_squid"),
            new class_2960("minecraft", "entities/salmon"),
            new class_2960("minecraft", "entities/cod"),
            new class_2960("minecraft", "entities/pufferfish"),
            new class_2960("minecraft", "entities/tropical_fish"),

            new class_2960("minecraft", "entities/rabbit"),
            new class_2960("minecraft", "entities/turtle"),
            new class_2960("minecraft", "entities/strider"),
            new class_2960("minecraft", "entities/axolotl"),

            new class_2960("minecraft", "entities/goat"),
            new class_2960("minecraft", "entities/camel"),
            new class_2960("minecraft", "entities/sniffer"),

            new class_2960("minecraft", "entities/allay"),
            new class_2960("minecraft", "entities/bat"),
            new class_2960("minecraft", "entities/frog"),
            new class_2960("minecraft", "entities/parrot"),
            new class_2960("minecraft", "entities/ocelot"));

    public static void register() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            boolean isEntity = id.method_12832().startsWith("entities/");
            // Sheep sub-tables under minecraft:entities/sheep/ are excluded by prefix, since the
            // set holds only the plain sheep path.
            boolean isPassive = PASSIVE_ENTITIES.contains(id)
                    || id.method_12836().equals("minecraft") && id.method_12832().startsWith("entities/sheep/");
            if (isEntity && !isPassive) {
                addGuardianSetDrops(tableBuilder);
            }
        });
    }

    private static void addGuardianSetDrops(class_52.class_53 tableBuilder) {
        // The config value is narrowed to float. The chance gates the whole pool and there is one
        // roll, so a kill yields at most one piece; at 0.05, about one table roll in twenty drops
        // anything.
        float dropChance = (float) ModConfig.GUARDIAN_DROP_CHANCE;
        class_55.class_56 poolBuilder = class_55.method_347()
                .method_352(class_44.method_32448(1.0f))
                .conditionally(class_219.method_932(dropChance).build());
        addItem(poolBuilder, ModItems.GUARDIAN_HELMET);
        addItem(poolBuilder, ModItems.GUARDIAN_CHESTPLATE);
        addItem(poolBuilder, ModItems.GUARDIAN_LEGGINGS);
        addItem(poolBuilder, ModItems.GUARDIAN_BOOTS);
        tableBuilder.method_336(poolBuilder);
    }

    private static void addItem(class_55.class_56 poolBuilder, class_1792 item) {
        // A null item is skipped, leaving fewer entries; if all four are null, the pool is still
        // added, empty.
        if (item != null) {
            // Every piece gets the same method_437 value and drops as a single item.
            poolBuilder.method_351(class_77.method_411(item).method_437(1)
                    .method_438(class_141.method_621(
                            class_44.method_32448(1.0f))));
        }
    }
}
