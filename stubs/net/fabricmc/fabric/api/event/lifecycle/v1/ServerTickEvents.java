// Stand-in for Fabric API's ServerTickEvents: START_SERVER_TICK only.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

/** Server tick events. */
public final class ServerTickEvents {
    /** Fired at the start of each server tick. */
    public static final Event<StartTick> START_SERVER_TICK =
            new Event<>(listeners -> server -> listeners.forEach(l -> l.onStartTick(server)));

    /** A start-of-tick listener. */
    @FunctionalInterface
    public interface StartTick {
        void onStartTick(MinecraftServer server);
    }
}
