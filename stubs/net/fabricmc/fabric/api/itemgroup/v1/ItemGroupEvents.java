// Stand-in for Fabric API's ItemGroupEvents: modifyEntriesEvent only, plus the host's building of a group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;

/** Item group events, one per group key. */
public final class ItemGroupEvents {
    private static final Map<class_2960, Event<ModifyEntries>> EVENTS = new HashMap<>();

    /** The event that fills the group with this key. */
    public static Event<ModifyEntries> modifyEntriesEvent(class_2960 group) {
        return EVENTS.computeIfAbsent(group, key ->
                new Event<>(listeners -> entries -> listeners.forEach(l -> l.modifyEntries(entries))));
    }

    /** Host: builds a group's entries by invoking its listeners. */
    public static FabricItemGroupEntries buildEntries(class_2960 group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries;
    }

    /** A listener that adds entries. */
    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
