// Stand-in for Minecraft's ArmorItem (intermediary class_1738): an item whose durability comes from its material.
package net.minecraft;

/** A piece of armor of a material and type. */
public class class_1738 extends class_1792 {
    public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        settings.maxDamage = material.method_48402(type);
    }

    /** Armor types: field_41934 helmet, field_41935 chestplate, field_41936 leggings, field_41937 boots. */
    public enum class_8051 {
        field_41934, field_41935, field_41936, field_41937
    }
}
