/*
 * Item subclass with no behaviour of its own; it only forwards settings to class_1792.
 */
package de.welvoro.item;

import net.minecraft.class_1792;

public class TauntHornSpikesItem extends class_1792 {
    public TauntHornSpikesItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
