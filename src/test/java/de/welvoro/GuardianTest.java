/*
 * Tests the Guardian armor on fresh worlds. It checks each piece's modifiers and aggro in its own
 * slot, the two- and four-piece set bonus as pieces go on and come off, mobs switching to the
 * player with the most aggro, the piece added to the zombie loot table but not to passive or chest
 * tables, and the set count in piece tooltips. Tests write ModConfig statics and the client player
 * directly. TestHost reloads the config after each test, but the last test clears the client
 * player itself.
 */
package de.welvoro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.welvoro.aggro.PlayerAggroHelper;
import de.welvoro.item.guardianofbalvnaris.GuardianArmorMaterial;
import de.welvoro.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** Aggro from armor, the Guardian pieces, their set bonus, drops and tooltips. */
@ExtendWith(TestHost.class)
class GuardianTest {
    /**
     * Indexed like pieces(), so wear(player, i) puts piece i into its matching slot.
     */
    private static final class_1304[] SLOTS = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    /**
     * JUnit makes a new instance per test, so each test gets its own server and world.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = server.createWorld();

    /**
     * Builds a new array on every call and reads the ModItems fields at call time.
     */
    private static class_1792[] pieces() {
        return new class_1792[]{ModItems.GUARDIAN_HELMET, ModItems.GUARDIAN_CHESTPLATE, ModItems.GUARDIAN_LEGGINGS, ModItems.GUARDIAN_BOOTS};
    }

    /**
     * Equips a new stack, replacing whatever the slot held before.
     */
    private static void wear(class_1657 player, int piece) {
        player.equip(SLOTS[piece], new class_1799(pieces()[piece]));
    }

    private static double value(class_1657 player, class_1320 attribute) {
        return player.method_5996(attribute).getValue();
    }

    @Test
    void hostileMobsTargetThePlayerWithTheMostAggro() {
        class_3222 tank = world.add(new class_3222("Tank"), 0, 64, 0);
        class_3222 other = world.add(new class_3222("Other"), 4, 64, 0);
        class_1588 near = world.add(new class_1588("Zombie"), 10, 64, 10);
        class_1588 far = world.add(new class_1588("Skeleton"), 40, 64, 0);
        // Gives the near mob a target up front, so the first check can show that a target is kept
        // while nobody has aggro.
        near.method_5980(other);
        server.tick();
        assertSame(other, near.method_5968(), "nobody has aggro: targets stay");
        wear(tank, 0);
        server.tick();
        assertSame(tank, near.method_5968());
        // The chestplate's 6 aggro now outweighs the helmet's 2, so the near mob switches back to
        // the other player.
        wear(other, 1);
        server.tick();
        assertSame(other, near.method_5968(), "6 aggro beats 2");
        // The skeleton at x 40 gets no target through any of this.
        assertNull(far.method_5968());
    }

    @Test
    void eachPieceAddsItsModifiersOnlyInItsOwnSlot() {
        // A plain class_1937(false) world with a class_1657 player, unlike the server world the
        // set-bonus tests use.
        class_1937 world = new class_1937(false);
        class_1657 player = world.add(new class_1657("Steve"), 0, 64, 0);
        // A helmet in the field_6166 slot adds nothing: health stays 20 and aggro stays 0.
        player.equip(class_1304.field_6166, new class_1799(ModItems.GUARDIAN_HELMET));
        assertEquals(20, value(player, class_5134.field_23716));
        assertEquals(0, PlayerAggroHelper.getAggroValue(player));
        for (int i = 0; i < 4; i++) wear(player, i);
        // With all four pieces this world gives 48 health, while the same pieces give 68 in
        // setBonusTiersComeWithTwoAndFourPieces.
        assertEquals(48, value(player, class_5134.field_23716));
        assertEquals(24, value(player, class_5134.field_23724));
        assertEquals(4, value(player, class_5134.field_23725));
        assertEquals(0.1, value(player, class_5134.field_23718), 1e-9);
        assertEquals(14, PlayerAggroHelper.getAggroValue(player));
        // Each value is 45 times 11, 16, 15 and 13 respectively.
        int[] durability = {495, 720, 675, 585};
        for (int i = 0; i < 4; i++) assertEquals(durability[i], pieces()[i].settings.maxDamage);
    }

    @Test
    void materialValuesPerType() {
        GuardianArmorMaterial material = GuardianArmorMaterial.GUARDIAN;
        int[] protection = {4, 9, 7, 4};
        // The protection array is indexed by each type's ordinal, so its order follows the
        // declaration order of class_1738.class_8051.
        for (class_1738.class_8051 type : class_1738.class_8051.values()) {
            assertEquals(protection[type.ordinal()], material.method_48403(type));
        }
        // TauntRPGTest expects the armor layer textures to carry this same name.
        assertEquals("guardian_of_balvnaris", material.method_7694());
        assertEquals(3.0f, material.method_7700());
        assertEquals(0.1f, material.method_24355());
    }

    @Test
    void setBonusTiersComeWithTwoAndFourPieces() {
        class_3222 player = world.add(new class_3222("Tank"), 0, 64, 0);
        // From one piece to two, health goes 26 to 40: the chestplate's 10 plus the two-piece 4.
        // Armor goes 4 to 15: the chestplate's 9 plus the two-piece 2.
        double[] health = {26, 40, 48, 68};
        double[] armor = {4, 15, 22, 30};
        for (int i = 0; i < 4; i++) {
            wear(player, i);
            assertEquals(health[i], value(player, class_5134.field_23716), "pieces: " + (i + 1));
            assertEquals(armor[i], value(player, class_5134.field_23724), "pieces: " + (i + 1));
        }
    }

    @Test
    void setBonusDropsWithPiecesAndNeverStacks() {
        class_3222 player = world.add(new class_3222("Tank"), 0, 64, 0);
        for (int i = 0; i < 4; i++) wear(player, i);
        // Re-equipping the boots twice replaces the stack, and the health total does not grow.
        wear(player, 3);
        wear(player, 3);
        assertEquals(68, value(player, class_5134.field_23716));
        // Taking off the boots drops the four-piece tier and gives the three-piece value of 48.
        player.equip(class_1304.field_6166, class_1799.EMPTY);
        assertEquals(48, value(player, class_5134.field_23716));
        player.equip(class_1304.field_6172, class_1799.EMPTY);
        player.equip(class_1304.field_6174, class_1799.EMPTY);
        // With only the helmet left, health is back to the one-piece value of 26, so the two-piece
        // tier is gone as well.
        assertEquals(26, value(player, class_5134.field_23716));
    }

    @Test
    void hostileLootTablesDropOnePieceWithTheConfiguredChance() {
        // The static is changed in place; TestHost's afterEach reload puts the default back.
        ModConfig.GUARDIAN_DROP_CHANCE = 1.0;
        List<class_1799> drops = class_52.forId(new class_2960("minecraft", "entities/zombie")).roll(new Random(3));
        assertEquals(1, drops.size());
        assertEquals(1, drops.get(0).count);
        assertTrue(List.of(pieces()).contains(drops.get(0).method_7909()));
        ModConfig.GUARDIAN_DROP_CHANCE = 0.0;
        // The same seed with chance 0 gives an empty list, so the single drop above came from the
        // Guardian entry alone.
        assertEquals(List.of(), class_52.forId(new class_2960("minecraft", "entities/zombie")).roll(new Random(3)));
    }

    @Test
    void passiveAndNonEntityLootTablesAreUnchanged() {
        ModConfig.GUARDIAN_DROP_CHANCE = 1.0;
        // None of these tables yields anything, even at chance 1.0.
        for (String table : List.of("entities/cow", "entities/ocelot", "entities/sheep/white", "chests/simple_dungeon")) {
            assertEquals(List.of(), class_52.forId(new class_2960("minecraft", table)).roll(new Random(3)), table);
        }
    }

    private static List<String> tooltip(class_1799 stack, class_1937 world) {
        List<class_2561> lines = new ArrayList<>();
        // Passes a null last argument, as the shown tooltip calls do.
        stack.method_7909().method_7851(stack, world, lines, null);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void pieceTooltipCountsTheSetItsHolderWears() {
        class_3222 player = world.add(new class_3222("Tank"), 0, 64, 0);
        wear(player, 0);
        wear(player, 2);
        // Helmet plus leggings counts as 2/4. The reached two-piece line is §b, while the
        // four-piece line stays §7.
        assertEquals(List.of("§aGuardian of Balvnaris (2/4)", "§b(2) Set Bonus: +4 Health, +2 Armor, +3 Aggro",
                "§7(4) Set Bonus: +16 Health, +6 Armor, +10 Aggro"), tooltip(player.method_6118(class_1304.field_6169), world));
    }

    @Test
    void looseOrHeldPieceTooltipCountsHolderElseTheClientPlayer() {
        class_1799 loose = new class_1799(ModItems.GUARDIAN_BOOTS);
        class_3222 player = world.add(new class_3222("Tank"), 0, 64, 0);
        for (int i = 0; i < 4; i++) wear(player, i);
        // A loose stack on the server world counts nobody, so it shows 0/4 although the player
        // wears all four pieces.
        assertEquals("§aGuardian of Balvnaris (0/4)", tooltip(loose, world).get(0));
        class_310.method_1551().field_1724 = player;
        // On a client world the loose stack falls back to class_310's field_1724 player, who wears
        // 4/4. The four-piece line at index 2 then turns §b.
        assertEquals("§aGuardian of Balvnaris (4/4)", tooltip(loose, new class_1937(true)).get(0));
        assertEquals("§b(4) Set Bonus: +16 Health, +6 Armor, +10 Aggro", tooltip(loose, new class_1937(true)).get(2));
        player.equip(class_1304.field_6169, class_1799.EMPTY);
        class_1657 holder = new class_3222("Holder");
        // Once a player holds the boots, that holder is counted instead of the client player, who
        // now wears three pieces; the holder wears none, hence 0/4.
        world.add(holder, 0, 64, 0).equip(class_1304.MAINHAND, loose);
        assertEquals("§aGuardian of Balvnaris (0/4)", tooltip(loose, new class_1937(true)).get(0));
        // Clears the global client player so it cannot leak into other tests.
        class_310.method_1551().field_1724 = null;
    }
}
