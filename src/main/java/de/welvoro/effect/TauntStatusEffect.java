package de.welvoro.effect;

import de.welvoro.ModConfig;
import de.welvoro.TauntRPG;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_4081;

/**
 * Custom “taunt” StatusEffect.
 * <p>
 * While an entity has this effect active, any hostile mob within the configured
 * range will be instructed to attack that entity automatically.
 */
public class TauntStatusEffect extends class_1291 {

    /** Constructs the effect with a red tint. */
    public TauntStatusEffect() {
        super(class_4081.field_18273, 0xFF5555);
    }

    /**
     * Wir geben nur alle 40 Ticks true zurück, damit das Update nur alle 2 Sekunden ausgeführt wird.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        // true nur bei jedem 40. Tick der Restdauer
        return duration % 40 == 0;
    }

    /**
     * Runs only on ticks where method_5552 returned true. The amplifier is ignored, and a
     * remaining duration below 40 ticks gives no further update.
     */
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // clientseitig keine Wirkung
        if (entity.method_37908().method_8608()) return;

        // Suche Mobs in der Reichweite
        class_1937 world = entity.method_37908();
        double x = entity.method_23317();
        double y = entity.method_23318();
        double z = entity.method_23321();

        // The box is aligned to the world axes, not to the entity's facing: left/right span x,
        // down/up span y, back/front span z. With defaults at (0, 64, 0) it covers x -70..70, y
        // 54..84, z -50..100.
        class_238 area = new class_238(
                x - ModConfig.HORN_RANGE_LEFT,  y - ModConfig.HORN_RANGE_DOWN, z - ModConfig.HORN_RANGE_BACK,
                x + ModConfig.HORN_RANGE_RIGHT,y + ModConfig.HORN_RANGE_UP,   z + ModConfig.HORN_RANGE_FRONT
        );

        List<class_1588> mobs = world.method_8390(
                class_1588.class,
                area,
                class_1309::method_5805
        );
        // Every matching mob is pulled onto this entity, regardless of any aggro values computed
        // by PlayerAggroHelper.
        for (class_1588 mob : mobs) {
            // Nur umstellen, wenn das Ziel nicht schon gesetzt ist
            if (mob.method_5968() != entity) {
                mob.method_5980(entity);
                // Logged at info level for every retargeted mob, once per 2-second update.
                TauntRPG.LOGGER.info(
                        "TauntStatusEffect: Mob '{}' aggroed on taunted entity.",
                        mob.method_5477().getString()
                );
            }
        }
    }

}
