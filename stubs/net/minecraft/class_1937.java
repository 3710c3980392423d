// Stand-in for Minecraft's World (intermediary class_1937): its entities and the sounds played in it; only
// what this mod calls, plus the host's part.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** A world; a client-side one where field_9236 is set. */
public class class_1937 {
    /** Whether this is a client-side world. */
    public final boolean field_9236;
    final List<class_1309> entities = new ArrayList<>();
    /** Host: each sound played and particle spawned, one readable line each. */
    public final List<String> played = new ArrayList<>();

    /** Host: a client-side or a server-side world. */
    public class_1937(boolean client) {
        this.field_9236 = client;
    }

    public boolean method_8608() {
        return field_9236;
    }

    /** The entities of a class whose position lies in the box and that match the predicate. */
    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.method_1006(e.method_19538())).filter(predicate).toList();
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound,
            class_3419 category, float volume, float pitch) {
        played.add("sound " + sound.id() + " volume " + volume + " pitch " + pitch);
    }

    /** Host: adds an entity at a position. */
    public <T extends class_1309> T add(T entity, double x, double y, double z) {
        entity.world = this;
        entity.pos = new class_243(x, y, z);
        entities.add(entity);
        return entity;
    }

    /** Host: ticks every living entity. */
    public void tick() {
        new ArrayList<>(entities).forEach(class_1309::tick);
    }
}
