// Stand-in for Fabric API's FabricItemGroupEntries: the items added to a group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;

/** A group's entries. */
public class FabricItemGroupEntries {
    /** Host: the items, in the order added. */
    public final List<class_1792> items = new ArrayList<>();

    public void method_45421(class_1792 item) {
        items.add(item);
    }
}
