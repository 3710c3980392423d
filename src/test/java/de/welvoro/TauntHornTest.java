/*
 * Tests the taunt horn from use to effect. A full 80-tick use taunts the mobs inside the
 * configured box, starts the cooldown and the TAUNTED effect, and logs a sound and then particles
 * in world.played. A use on cooldown and an early release apply nothing. The effect alone
 * retargets mobs in the box in 40-tick pulses, and the tooltip adds the remaining ranges only with
 * Shift. Each test gets a new server, world and Tank player at (0, 64, 0) holding a fresh horn,
 * and mob positions are offsets from that player.
 */
package de.welvoro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.welvoro.effect.ModStatusEffects;
import de.welvoro.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** The taunt horn, its taunted effect and its tooltip. */
@ExtendWith(TestHost.class)
class TauntHornTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = server.createWorld();
    private final class_3222 player = world.add(new class_3222("Tank"), 0, 64, 0);
    private final class_1799 horn = new class_1799(ModItems.TAUNT_HORN);

    @BeforeEach
    void holdHorn() {
        // Equips the same horn stack the tests later read its use action and tooltip from.
        player.equip(class_1304.MAINHAND, horn);
    }

    private class_1588 mob(double x, double y, double z) {
        return world.add(new class_1588("Zombie"), x, y, z);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    @Test
    void fullUseTauntsHostileMobsInTheBox() {
        // One block inside both the right and the front limits.
        class_1588 inside = mob(ModConfig.HORN_RANGE_RIGHT - 1, 64, ModConfig.HORN_RANGE_FRONT - 1);
        // One block past the front limit.
        class_1588 outside = mob(0, 64, ModConfig.HORN_RANGE_FRONT + 1);
        world.add(new class_1309("Cow"), 1, 64, 1);
        assertEquals(class_1269.field_21466, player.use(class_1268.MAIN_HAND).result());
        assertEquals(class_1839.field_39058, horn.method_7909().method_7853(horn));
        // The full-volume sound is logged as soon as use starts, before any tick.
        assertEquals(List.of("sound tauntrpg:taunt_horn volume 1.5 pitch 1.0"), world.played);
        tick(79);
        // At 79 ticks the use has not finished, so there is no target yet.
        assertNull(inside.method_5968());
        tick(1);
        // The taunt lands exactly on tick 80.
        assertSame(player, inside.method_5968());
        assertNull(outside.method_5968());
        assertFalse(player.isUsingItem());
        // One tick of the cooldown and of the effect has already passed.
        assertEquals(ModConfig.HORN_COOLDOWN_SECONDS * 20 - 1, player.method_7357().ticksLeft(ModItems.TAUNT_HORN));
        assertEquals(ModConfig.HORN_AGGRO_DURATION_SECONDS * 20 - 1, player.getEffect(ModStatusEffects.TAUNTED).duration);
        // The particles follow the sound in the log. They are centred on the player's x and z at
        // mid-height, 64 plus half the player's height.
        assertEquals("particles minecraft:angry_villager x10 at 0.0, " + (64 + player.method_17682() / 2.0) + ", 0.0",
                world.played.get(1));
    }

    @Test
    void hornOnCooldownOnlyPlaysTheSoftSound() {
        // A 100-tick cooldown, so the use below hits it.
        player.method_7357().method_7906(ModItems.TAUNT_HORN, 100);
        // field_5814 here, against field_21466 for an accepted use.
        assertEquals(class_1269.field_5814, player.use(class_1268.MAIN_HAND).result());
        assertFalse(player.isUsingItem());
        assertEquals(List.of("sound tauntrpg:taunt_horn volume 0.5 pitch 0.5"), world.played);
    }

    @Test
    void hornReleasedEarlyAppliesNothing() {
        class_1588 inside = mob(1, 64, 1);
        player.use(class_1268.MAIN_HAND);
        // Released after 40 of the 80 ticks, then another 80 ticks pass, so any delayed effect
        // would have shown by then.
        tick(40);
        player.method_6075();
        tick(80);
        assertNull(inside.method_5968());
        assertNull(player.getEffect(ModStatusEffects.TAUNTED));
        // No cooldown is started by an early release.
        assertFalse(player.method_7357().method_7904(ModItems.TAUNT_HORN));
    }

    @Test
    void tauntedEffectRetargetsMobsEvery40Ticks() {
        // A taunted effect given directly, with no horn use. With 81 ticks the pulses fall on
        // ticks 2 and 42, and the 40-tick effect below pulses on its first tick. This matches a
        // pulse wherever the remaining duration is a multiple of 40.
        player.method_6092(new class_1293(ModStatusEffects.TAUNTED, 81));
        class_1588 mob = mob(5, 64, 5);
        tick(1);
        assertNull(mob.method_5968());
        tick(1);
        assertSame(player, mob.method_5968());
        // Clears the target so the next pulse has to set it again.
        mob.method_5980(null);
        // Added between pulses, yet still caught by the next one.
        class_1588 latecomer = mob(-5, 64, -5);
        tick(39);
        assertNull(mob.method_5968());
        tick(1);
        assertSame(player, mob.method_5968());
        assertSame(player, latecomer.method_5968());
    }

    @Test
    void tauntedEffectBoxSpansLeftRightOnXDownUpOnYBackFrontOnZ() {
        // One point on each face of the box: positive x is right, positive y is up, positive z is
        // front.
        int[][] faces = {{ModConfig.HORN_RANGE_RIGHT, 0, 0}, {-ModConfig.HORN_RANGE_LEFT, 0, 0}, {0, ModConfig.HORN_RANGE_UP, 0},
                {0, -ModConfig.HORN_RANGE_DOWN, 0}, {0, 0, ModConfig.HORN_RANGE_FRONT}, {0, 0, -ModConfig.HORN_RANGE_BACK}};
        List<class_1588> inside = new ArrayList<>();
        List<class_1588> outside = new ArrayList<>();
        for (int[] f : faces) {
            // signum is 0 on the two unused axes, so only the face's own axis moves. For example
            // the right face gives mobs at RIGHT - 1 inside and RIGHT + 1 outside.
            inside.add(mob(f[0] - Math.signum(f[0]), 64 + f[1] - Math.signum(f[1]), f[2] - Math.signum(f[2])));
            outside.add(mob(f[0] + Math.signum(f[0]), 64 + f[1] + Math.signum(f[1]), f[2] + Math.signum(f[2])));
        }
        class_1588 dead = mob(1, 64, 1);
        // A mob inside the box but marked not alive is skipped.
        dead.alive = false;
        player.method_6092(new class_1293(ModStatusEffects.TAUNTED, 40));
        tick(1);
        inside.forEach(mob -> assertSame(player, mob.method_5968()));
        outside.forEach(mob -> assertNull(mob.method_5968()));
        assertNull(dead.method_5968());
    }

    @Test
    void hornTooltipShowsTheOtherRangesOnlyWithShift() {
        // The shift flag is a shared static, so it is set explicitly first.
        class_437.shiftDown = false;
        List<class_2561> lines = new ArrayList<>();
        horn.method_7909().method_7851(horn, new class_1937(true), lines, null);
        assertEquals(List.of("§7Front range: " + ModConfig.HORN_RANGE_FRONT + " blocks",
                "§7Taunt duration: " + ModConfig.HORN_AGGRO_DURATION_SECONDS + " seconds",
                "§7Cooldown: " + ModConfig.HORN_COOLDOWN_SECONDS + " seconds", "§8Hold Shift for more ranges"),
                lines.stream().map(class_2561::getString).toList());
        class_437.shiftDown = true;
        lines.clear();
        horn.method_7909().method_7851(horn, new class_1937(true), lines, null);
        // Reset before the assertions, so a failing check cannot leave Shift held for later tests.
        class_437.shiftDown = false;
        // With Shift, the five other ranges take indices 3 to 7, after the same first three lines.
        assertEquals(List.of("§7Back range: " + ModConfig.HORN_RANGE_BACK + " blocks",
                "§7Left range: " + ModConfig.HORN_RANGE_LEFT + " blocks", "§7Right range: " + ModConfig.HORN_RANGE_RIGHT + " blocks",
                "§7Upward range: " + ModConfig.HORN_RANGE_UP + " blocks", "§7Downward range: " + ModConfig.HORN_RANGE_DOWN + " blocks"),
                lines.subList(3, 8).stream().map(class_2561::getString).toList());
    }
}
