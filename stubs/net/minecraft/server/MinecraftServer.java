// Stand-in for Minecraft's MinecraftServer: a server holding worlds, ticked by the host.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

/** The game's server. */
public class MinecraftServer {
    private final List<class_3218> worlds = new ArrayList<>();

    public Iterable<class_3218> method_3738() {
        return worlds;
    }

    /** Host: adds a new world to the server. */
    public class_3218 createWorld() {
        class_3218 world = new class_3218();
        worlds.add(world);
        return world;
    }

    /** Host: one server tick: START_SERVER_TICK, then every living entity of every world. */
    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        worlds.forEach(class_1937::tick);
    }
}
