/*
 * Implements a horn that acts only after being held in use for its full time. Starting a use plays
 * the horn sound and begins the countdown, unless a cooldown is active. On the server, with one
 * tick remaining, it sets the cooldown, applies TAUNTED to the player, turns every class_1588 in a
 * box around the player onto them and spawns particles. Ranges, durations and the cooldown all
 * come from ModConfig, and the tooltip reads the same values.
 */
package de.welvoro.item;

import de.welvoro.ModConfig;
import de.welvoro.TauntRPG;
import de.welvoro.effect.ModStatusEffects;
import de.welvoro.sound.ModSounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_437;

public class TauntHornItem extends class_1792 {
    /**
     * Use length in ticks; at the 20 ticks per second used for the cooldown below, 80 ticks is 4
     * seconds.
     */
    private static final int USE_TIME_TICKS = 80;

    public TauntHornItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack) {
        return USE_TIME_TICKS;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_39058;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // On cooldown the method returns before method_6019, so no use starts and method_7852
        // never sees this press; the sound plays at half volume and half pitch as feedback.
        if (user.method_7357().method_7904(this)) {
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    ModSounds.TAUNT_HORN,
                    class_3419.field_15248, 0.5f, 0.5f);
            TauntRPG.LOGGER.info("TauntHornItem: Use blocked due to cooldown.");
            return new class_1271<>(class_1269.field_5814, stack);
        }
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                ModSounds.TAUNT_HORN,
                class_3419.field_15248, 1.5f, 1.0f);
        TauntRPG.LOGGER.info("TauntHornItem: Start using (sound played).");
        // Starting the use is what feeds remainingUseTicks to method_7852; without it the taunt
        // could never trigger.
        user.method_6019(hand);
        return new class_1271<>(class_1269.field_21466, stack);
    }

@Override
public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    // Triggers once, on the last tick of the full use time
    if (!world.method_8608() && remainingUseTicks == 1 && user instanceof class_3222 player) {
        if (player.method_7357().method_7904(this)) {
            TauntRPG.LOGGER.info("TauntHornItem: Skipped trigger because cooldown was active unexpectedly.");
            return;
        }

        // Seconds become ticks at 20 per second, so a setting of 30 gives 600 ticks. The cooldown
        // is set before any effect, so the early return in method_7836 blocks the next press at
        // once.
        player.method_7357().method_7906(this, ModConfig.HORN_COOLDOWN_SECONDS * 20);
        TauntRPG.LOGGER.info("TauntHornItem: Cooldown set for {} seconds.", ModConfig.HORN_COOLDOWN_SECONDS);

        player.method_6092(new class_1293(ModStatusEffects.TAUNTED, ModConfig.HORN_AGGRO_DURATION_SECONDS * 20));
        TauntRPG.LOGGER.info("TauntHornItem: Applied 'taunted' for {} seconds.", ModConfig.HORN_AGGRO_DURATION_SECONDS);

        // Each side has its own offset, added to or taken from the player's fixed coordinates with
        // no rotation, so the box does not turn with the player's view. Example: at x = 10 with
        // LEFT 5 and RIGHT 8 the box spans x 5 to 18.
        class_238 area = new class_238(
                player.method_23317() - ModConfig.HORN_RANGE_LEFT,
                player.method_23318() - ModConfig.HORN_RANGE_DOWN,
                player.method_23321() - ModConfig.HORN_RANGE_BACK,
                player.method_23317() + ModConfig.HORN_RANGE_RIGHT,
                player.method_23318() + ModConfig.HORN_RANGE_UP,
                player.method_23321() + ModConfig.HORN_RANGE_FRONT
        );

        // The filter keeps only class_1588 instances, so the cast in the loop cannot fail.
        List<class_1309> mobsToAggro = world.method_8390(class_1309.class, area, e -> e instanceof class_1588);
        TauntRPG.LOGGER.info("TauntHornItem: Found {} mobs to aggro in {}", mobsToAggro.size(), area);
        for (class_1309 mob : mobsToAggro) {
            ((class_1588) mob).method_5980(player);
            TauntRPG.LOGGER.info("TauntHornItem: {} now targets {}.", mob.method_5477().getString(), player.method_5477().getString());
        }

        // Particles sit at half the user's height (method_17682 / 2) with a 0.5 spread on each
        // axis.
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11231,
                    user.method_23317(), user.method_23318() + user.method_17682() / 2.0, user.method_23321(),
                    10, 0.5, 0.5, 0.5, 0.02);
            TauntRPG.LOGGER.info("TauntHornItem: Spawned ANGRY_VILLAGER particles.");
        }
        player.method_6075();
    }
    super.method_7852(world, user, stack, remainingUseTicks);
}
    
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Releasing early only logs: no cooldown, effect or aggro is applied.
        TauntRPG.LOGGER.info("TauntHornItem: onStoppedUsing (remainingUseTicks = {}).", remainingUseTicks);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43469("item.tauntrpg.taunt_horn.tooltip.front", ModConfig.HORN_RANGE_FRONT));
        tooltip.add(class_2561.method_43469("item.tauntrpg.taunt_horn.tooltip.duration", ModConfig.HORN_AGGRO_DURATION_SECONDS));
        tooltip.add(class_2561.method_43469("item.tauntrpg.taunt_horn.tooltip.cooldown", ModConfig.HORN_COOLDOWN_SECONDS));
        // Front range, duration and cooldown always show; the other five ranges show only while
        // class_437.method_25442() is true, otherwise a single hint line.
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43469("item.tauntrpg.taunt_horn.tooltip.back", ModConfig.HORN_RANGE_BACK));
            tooltip.add(class_2561.method_43469("item.tauntrpg.taunt_horn.tooltip.left", ModConfig.HORN_RANGE_LEFT));
            tooltip.add(class_2561.method_43469("item.tauntrpg.taunt_horn.tooltip.right", ModConfig.HORN_RANGE_RIGHT));
            tooltip.add(class_2561.method_43469("item.tauntrpg.taunt_horn.tooltip.up", ModConfig.HORN_RANGE_UP));
            tooltip.add(class_2561.method_43469("item.tauntrpg.taunt_horn.tooltip.down", ModConfig.HORN_RANGE_DOWN));
        } else {
            tooltip.add(class_2561.method_43471("item.tauntrpg.taunt_horn.tooltip.shift_for_more"));
        }
    }
}
