// Stand-in for Minecraft's Registry (intermediary class_2378): an id-to-entry map, only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Entries by id, in registration order. */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /** Registers an entry under an id; a second entry under the same id fails, as in the game. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
        return entry;
    }

    /** Host: the entry under an id, or null. */
    public T get(class_2960 id) {
        return entries.get(id);
    }

    /** Host: the id of an entry, or null. */
    public class_2960 getId(T entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry)
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
