// Stand-in for Minecraft's Identifier (intermediary class_2960): only what this mod calls.
package net.minecraft;

/** A namespaced id such as {@code tauntrpg:taunt_horn}. */
public record class_2960(String namespace, String path) {
    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
