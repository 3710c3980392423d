/*
 * Chestplate of the Guardian set. When asked for slot field_6174 it returns fixed health, armor,
 * toughness and aggro generation modifiers (10, 9, 4 and 6) instead of the superclass map, which
 * it returns for every other slot. Its tooltip repeats the boots' set counting word for word, so
 * changes to the set list or bonus text must be made in both classes.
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

public class GuardianChestplate extends class_1738 {
    /**
     * Distinct fixed UUIDs keep each modifier's identity stable across calls and separate from the
     * boots' modifiers.
     */
    private static final UUID HEALTH_UUID = UUID.fromString("c7b0d81c-ebb1-440d-ab3f-af567c9aee81");
    private static final UUID ARMOR_UUID = UUID.fromString("66c4ff15-30b6-4ea4-b681-2050ff7cf47a");
    private static final UUID TOUGHNESS_UUID = UUID.fromString("76dac5fa-2f48-4dd8-9416-a23eeb1ae69e");
    private static final UUID AGGRO_UUID = UUID.fromString("d97dd23b-683f-473e-8094-8cd1c2a00194");

    public GuardianChestplate(class_1792.class_1793 settings) {
        super(GuardianArmorMaterial.GUARDIAN, class_1738.class_8051.field_41935, settings);
    }

    @Override
    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        // Only this slot gets the custom map; the superclass entries are not merged into it.
        if (slot == class_1304.field_6174) {
            return ImmutableMultimap.<class_1320, class_1322>builder()
                    .put(class_5134.field_23716, new class_1322(HEALTH_UUID, "Guardian Chest health", 10.0, class_1322.class_1323.field_6328))
                    .put(class_5134.field_23724, new class_1322(ARMOR_UUID, "Guardian Chest armor", 9.0, class_1322.class_1323.field_6328))
                    .put(class_5134.field_23725, new class_1322(TOUGHNESS_UUID, "Guardian Chest toughness", 4.0, class_1322.class_1323.field_6328))
                    .put(ModAttributes.AGGRO_GENERATION, new class_1322(AGGRO_UUID, "Guardian Chest aggro", 6.0, class_1322.class_1323.field_6328))
                    .build();
        }
        return super.getAttributeModifiers(stack, slot);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The holder is the stack's class_1657 holder, else the client's player when field_9236 is
        // true, else null, which leaves the count at 0.
        class_1657 holder = null;
        if (stack.method_27319() instanceof class_1657 player) {
            holder = player;
        } else if (world != null && world.field_9236) {
            holder = class_310.method_1551().field_1724;
        }
        int equipped = 0;
        if (holder != null) {
            // Index i pairs an item with the slot it must occupy; a chestplate worn alone counts
            // 1, so both bonus lines use field_1080.
            class_1792[] setItems = {ModItems.GUARDIAN_HELMET, ModItems.GUARDIAN_CHESTPLATE, ModItems.GUARDIAN_LEGGINGS, ModItems.GUARDIAN_BOOTS};
            class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
            for (int i = 0; i < setItems.length; i++) {
                if (holder.method_6118(slots[i]).method_7909() == setItems[i]) {
                    equipped++;
                }
            }
        }
        tooltip.add(class_2561.method_43470("\u00a7aGuardian of Balvnaris (" + equipped + "/4)"));
        class_124 active = class_124.field_1075;
        class_124 inactive = class_124.field_1080;
        // The thresholds are at least 2 and at least 4 pieces; the figures in the text are not
        // derived from any modifier here.
        tooltip.add(class_2561.method_43470((equipped >= 2 ? active : inactive) + "(2) Set Bonus: +4 Health, +2 Armor, +3 Aggro"));
        tooltip.add(class_2561.method_43470((equipped >= 4 ? active : inactive) + "(4) Set Bonus: +16 Health, +6 Armor, +10 Aggro"));
        super.method_7851(stack, world, tooltip, context);
    }
}
