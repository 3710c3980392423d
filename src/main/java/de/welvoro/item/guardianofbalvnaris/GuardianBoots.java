/*
 * Boots of the Guardian set. When asked for slot field_6166 they return fixed health, armor and
 * aggro generation entries (4, 4 and 2) in place of the superclass modifiers; for any other slot
 * they return the superclass map. The tooltip counts how many of the four set pieces the holder
 * wears and colours the two set-bonus lines by that count.
 */
package de.welvoro.item.guardianofbalvnaris;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import de.welvoro.attribute.ModAttributes;
import de.welvoro.registry.ModItems;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5134;

public class GuardianBoots extends class_1738 {
        /**
         * Fixed UUIDs give each modifier the same identity every time a new map is built; all
         * three differ from the chestplate's.
         */
        private static final UUID HEALTH_UUID = UUID.fromString("3be2c896-4f08-4172-b21a-3daa7457bb31");
        private static final UUID ARMOR_UUID = UUID.fromString("ff7df45b-4d85-47d6-97d0-7a056efa51b9");
        private static final UUID AGGRO_UUID = UUID.fromString("5fe785a9-0e58-451d-b743-be99821eefd7");

        public GuardianBoots(class_1792.class_1793 settings) {
                super(GuardianArmorMaterial.GUARDIAN, class_1738.class_8051.field_41937, settings);
        }

        @Override
        public Multimap<class_1320, class_1322> getAttributeModifiers(
                        class_1799 stack, class_1304 slot) {
                // The map replaces, rather than extends, the superclass result for this slot.
                if (slot == class_1304.field_6166) {
                        return ImmutableMultimap.<class_1320, class_1322>builder()
                                        .put(class_5134.field_23716,
                                                        new class_1322(HEALTH_UUID,
                                                                        "Guardian Boots health",
                                                                        4.0, class_1322.class_1323.field_6328))
                                        .put(class_5134.field_23724,
                                                        new class_1322(ARMOR_UUID,
                                                                        "Guardian Boots armor",
                                                                        4.0, class_1322.class_1323.field_6328))
                                        .put(ModAttributes.AGGRO_GENERATION,
                                                        new class_1322(AGGRO_UUID,
                                                                        "Guardian Boots aggro",
                                                                        2.0, class_1322.class_1323.field_6328))
                                        .build();
                }
                return super.getAttributeModifiers(stack, slot);
        }

        @Override
        public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
                // The holder is the stack's own holder if that is a class_1657; otherwise, on the
                // client side (field_9236), it is the client's player. With neither, for example
                // with a null world, the count stays 0.
                class_1657 holder = null;
                if (stack.method_27319() instanceof class_1657 player) {
                        holder = player;
                } else if (world != null && world.field_9236) {
                        holder = class_310.method_1551().field_1724;
                }
                int equipped = 0;
                if (holder != null) {
                        // Parallel arrays: setItems[i] counts only when found in slots[i], in
                        // helmet, chest, legs, boots order. Wearing the helmet and boots gives 2.
                        class_1792[] setItems = {ModItems.GUARDIAN_HELMET, ModItems.GUARDIAN_CHESTPLATE,
                                        ModItems.GUARDIAN_LEGGINGS, ModItems.GUARDIAN_BOOTS};
                        class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172,
                                        class_1304.field_6166};
                        for (int i = 0; i < setItems.length; i++) {
                                if (holder.method_6118(slots[i]).method_7909() == setItems[i]) {
                                        equipped++;
                                }
                        }
                }
                tooltip.add(class_2561.method_43470("\u00a7aGuardian of Balvnaris (" + equipped + "/4)"));
                class_124 active = class_124.field_1075;
                class_124 inactive = class_124.field_1080;
                // Prepending a class_124 puts its formatting before the text. With 3 pieces the
                // first line uses field_1075 and the second field_1080. The bonus figures are
                // literal text; this method neither computes nor applies them.
                tooltip.add(class_2561.method_43470((equipped >= 2 ? active : inactive) +
                                "(2) Set Bonus: +4 Health, +2 Armor, +3 Aggro"));
                tooltip.add(class_2561.method_43470((equipped >= 4 ? active : inactive) +
                                "(4) Set Bonus: +16 Health, +6 Armor, +10 Aggro"));
                // Superclass tooltip lines follow the set lines.
                super.method_7851(stack, world, tooltip, context);
        }
}
