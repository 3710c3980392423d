// Stand-in for Minecraft's LivingEntity (intermediary class_1309), concrete here: a named entity in a world
// with equipment, attributes, status effects and item use; only what this mod calls, plus the host's part.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

/** A living entity; a plain one stands for a passive mob. */
public class class_1309 {
    private final String name;
    class_1937 world;
    class_243 pos = new class_243(0, 0, 0);
    /** Host: false once the entity has died. */
    public boolean alive = true;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private class_1799 usingStack;
    private int useTimeLeft;

    public class_1309(String name) {
        this.name = name;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_19538() {
        return pos;
    }

    /** The height; every entity here is 1.8 blocks tall. */
    public float method_17682() {
        return 1.8f;
    }

    public boolean method_5805() {
        return alive;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /** The stack in a slot, the empty stack where there is none. */
    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    /** The entity's instance of an attribute, or null where it lacks it. */
    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    /** Adds an effect, replacing one of the same kind. */
    public void method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(class_1304.MAINHAND);
    }

    /** Starts using the stack in a hand for the item's max use time. */
    public void method_6019(class_1268 hand) {
        usingStack = method_5998(hand);
        useTimeLeft = usingStack.method_7909().method_7881(usingStack);
    }

    /** Stops using the item, telling it the time that was left. */
    public void method_6075() {
        class_1799 stack = usingStack;
        if (stack != null) {
            usingStack = null;
            stack.method_7909().method_7840(stack, world, this, useTimeLeft);
        }
    }

    /** Host: whether an item is in use. */
    public boolean isUsingItem() {
        return usingStack != null;
    }

    /** Host: the entity's instance of an effect, or null. */
    public class_1293 getEffect(class_1291 effect) {
        return effects.get(effect);
    }

    /**
     * Host: puts a stack in a slot, moving the old stack's modifiers out of the entity's attributes
     * and the new one's in; on a server world it fires EQUIPMENT_CHANGE.
     */
    public void equip(class_1304 slot, class_1799 stack) {
        class_1799 previous = method_6118(slot);
        previous.method_7926(slot).forEach((attribute, modifier) -> {
            class_1324 instance = attributes.get(attribute);
            if (instance != null) instance.method_6200(modifier.id);
        });
        stack.method_7926(slot).forEach((attribute, modifier) -> {
            class_1324 instance = attributes.get(attribute);
            if (instance != null) instance.method_26837(modifier);
        });
        equipment.put(slot, stack);
        previous.holder = null;
        if (!stack.method_7960()) stack.holder = this;
        if (world instanceof class_3218) {
            ServerEntityEvents.EQUIPMENT_CHANGE.invoker().onChange(this, slot, previous, stack);
        }
    }

    /** Host: one tick of the item in use and of each status effect. */
    public void tick() {
        class_1799 stack = usingStack;
        if (stack != null) {
            stack.method_7909().method_7852(world, this, stack, useTimeLeft);
            if (usingStack == stack && --useTimeLeft <= 0) usingStack = null;
        }
        for (Iterator<class_1293> it = effects.values().iterator(); it.hasNext(); ) {
            class_1293 instance = it.next();
            if (instance.effect.method_5552(instance.duration, 0)) instance.effect.method_5572(this, 0);
            if (--instance.duration <= 0) it.remove();
        }
    }
}
