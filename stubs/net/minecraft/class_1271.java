// Stand-in for Minecraft's TypedActionResult (intermediary class_1271): a result with a value.
package net.minecraft;

/** A result and the value it carries. */
public record class_1271<T>(class_1269 result, T value) {
}
