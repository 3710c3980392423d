// Stand-in for Fabric API's ServerEntityEvents: EQUIPMENT_CHANGE only.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

/** Server entity events. */
public final class ServerEntityEvents {
    /** Fired when a living entity on a server world changes the stack in a slot. */
    public static final Event<EquipmentChange> EQUIPMENT_CHANGE = new Event<>(listeners -> (entity, slot, previous, current) ->
            listeners.forEach(l -> l.onChange(entity, slot, previous, current)));

    /** An equipment change listener. */
    @FunctionalInterface
    public interface EquipmentChange {
        void onChange(class_1309 livingEntity, class_1304 equipmentSlot, class_1799 previousStack, class_1799 currentStack);
    }
}
