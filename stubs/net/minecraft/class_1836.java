// Stand-in for Minecraft's TooltipContext (intermediary class_1836): a parameter type only.
package net.minecraft;

/** How a tooltip is shown. */
public interface class_1836 {
}
