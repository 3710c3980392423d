// Stand-in for Minecraft's ServerWorld (intermediary class_3218): a server-side world, only what this mod calls.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

/** A world on the server. */
public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public List<class_3222> method_18456() {
        return method_18766(player -> true);
    }

    /** The players that match the predicate. */
    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        return entities.stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e)
                .filter(predicate).toList();
    }

    /** Spawns particles: kept as a line in {@link #played}. */
    public void method_14199(class_2398 particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
        played.add("particles " + particle.id() + " x" + count + " at " + x + ", " + y + ", " + z);
    }
}
