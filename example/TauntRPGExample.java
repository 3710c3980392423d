// Example host: plays the game's part through the stand-in in stubs/, starting the mod from its fabric.mod.json.
// Run from the game directory run/ (see README); every value shown comes from the mod and run/config/tauntrpg.json.

import de.welvoro.ModConfig;
import de.welvoro.aggro.PlayerAggroHelper;
import de.welvoro.effect.ModStatusEffects;
import de.welvoro.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_52;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/** Loads the mod as Fabric Loader does, then plays a short session of the game's side. */
public class TauntRPGExample {
    /**
     * Step 1 must run first: the later steps only see items, config values and event listeners
     * that the entrypoints set up, and buildEntries on an event with no listeners yields an empty
     * list.
     */
    public static void main(String[] args) {
        // 1. Start the mod through the main entrypoints of every fabric.mod.json.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        // getConfigDir creates config/ under the working directory when it is missing and returns
        // it absolute; this line only prints the path and does not read the file.
        System.out.println("1. Config: " + FabricLoader.getInstance().getConfigDir().resolve("tauntrpg.json"));

        // 2. The Tools & Utilities group.
        System.out.println("2. Tools & Utilities: " + ItemGroupEvents.buildEntries(class_7706.field_40202).items.stream()
                .map(TauntRPGExample::id).toList());

        // 3. Loot tables.
        Random random = new Random(7);
        // One Random seeded with 7 serves both tables, so the output repeats from run to run, but
        // the cow's rolls continue the zombie's sequence, and reordering the list changes both
        // lines.
        for (String table : List.of("entities/zombie", "entities/cow")) {
            class_52 loot = class_52.forId(new class_2960("minecraft", table));
            List<String> drops = new ArrayList<>();
            for (int i = 0; i < 300; i++) {
                // A roll can yield any number of stacks, and each becomes one "count id" entry, so
                // the list can be longer or shorter than 300.
                loot.roll(random).forEach(stack -> drops.add(stack.count + " " + id(stack.method_7909())));
            }
            System.out.println("3. minecraft:" + table + ", drops of 300 rolls: " + drops);
        }

        // 4. The taunt horn.
        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.createWorld();
        class_3222 tank = world.add(new class_3222("Tank"), 0, 64, 0);
        tank.equip(class_1304.MAINHAND, new class_1799(ModItems.TAUNT_HORN));
        List<class_1309> mobs = List.of(world.add(new class_1588("Zombie"), 10, 64, 30),
                world.add(new class_1588("Skeleton"), 0, 64, ModConfig.HORN_RANGE_FRONT + 5),
                world.add(new class_1309("Cow"), 5, 64, 5));
        System.out.println("4. Tank uses the horn: " + tank.use(class_1268.MAIN_HAND).result() + ", in use: " + tank.isUsingItem());
        for (int i = 0; i < 80; i++) server.tick();
        mobs.forEach(mob -> System.out.println("   " + name(mob) + " targets "
                + (mob instanceof class_1588 hostile ? name(hostile.method_5968()) : "nothing (passive)")));
        // An effect leaves the entity's map in the tick where its duration counts down to 0, so
        // null here means it ran out and is shown as 0.
        class_1293 taunted = tank.getEffect(ModStatusEffects.TAUNTED);
        System.out.println("   Taunted ticks left: " + (taunted == null ? 0 : taunted.duration)
                + ", horn cooldown ticks left: " + tank.method_7357().ticksLeft(ModItems.TAUNT_HORN));
        System.out.println("   Tank uses the horn again: " + tank.use(class_1268.MAIN_HAND).result() + ", in use: " + tank.isUsingItem());
        world.played.forEach(line -> System.out.println("   " + line));

        // 5. A second player, out of the horn's box, puts on the Guardian pieces one by one.
        if (ModConfig.GUARDIAN_ENABLED) {
            class_3222 guardian = world.add(new class_3222("Guardian"), 500, 64, 0);
            class_1588 spider = world.add(new class_1588("Spider"), 508, 64, 4);
            class_1792[] pieces = {ModItems.GUARDIAN_HELMET, ModItems.GUARDIAN_CHESTPLATE, ModItems.GUARDIAN_LEGGINGS, ModItems.GUARDIAN_BOOTS};
            class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
            for (int i = 0; i < pieces.length; i++) {
                // Every slot starts empty, so nothing is removed. On a server world equip fires
                // EQUIPMENT_CHANGE at once, and adding a modifier UUID an attribute already holds
                // throws.
                guardian.equip(slots[i], new class_1799(pieces[i]));
                server.tick();
                // Each value is the attribute's default plus all added amounts, clamped to its
                // range; players hold both attributes read here, so method_5996 does not return
                // null.
                System.out.println("5. " + id(pieces[i]) + " on: max health " + guardian.method_5996(class_5134.field_23716).getValue()
                        + ", armor " + guardian.method_5996(class_5134.field_23724).getValue()
                        + ", aggro " + PlayerAggroHelper.getAggroValue(guardian) + "; Spider targets " + name(spider.method_5968()));
            }

            // 6. Tooltips, without and with Shift.
            tooltips("Guardian Helmet", guardian.method_6118(class_1304.field_6169), world);
        }
        // This runs even when the Guardian part is turned off, and it reads the horn from the
        // Tank's main hand.
        tooltips("Taunt Horn", tank.method_5998(class_1268.MAIN_HAND), new class_1937(true));
    }

    /**
     * The shared static shiftDown is left true after the second pass, which any later tooltip call
     * would see.
     */
    private static void tooltips(String title, class_1799 stack, class_1937 world) {
        for (boolean shift : new boolean[]{false, true}) {
            class_437.shiftDown = shift;
            List<class_2561> lines = new ArrayList<>();
            // The item appends its lines to the list, and the tooltip context passed is null.
            stack.method_7909().method_7851(stack, world, lines, null);
            System.out.println("6. " + title + " tooltip" + (shift ? " with Shift:" : ":"));
            lines.forEach(line -> System.out.println("   " + line.getString()));
        }
    }

    private static String id(class_1792 item) {
        // String.valueOf prints "null" instead of throwing when the registry returns no id.
        return String.valueOf(class_7923.field_41178.getId(item));
    }

    private static String name(class_1309 entity) {
        // A hostile mob that has chosen no target returns null, which prints as "nobody".
        return entity == null ? "nobody" : entity.method_5477().getString();
    }
}
