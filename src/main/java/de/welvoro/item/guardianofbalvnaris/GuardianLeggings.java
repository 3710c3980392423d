/*
 * Defines the Guardian leggings. In the slot the set tables pair with leggings, they add flat
 * health, armor, knockback and aggro-generation modifiers, and their tooltip shows the viewing
 * player's set progress. The tooltip logic matches GuardianHelmet line for line: a player is taken
 * from the stack's holder or from the client's player, the four slot/item pairs are counted, and
 * the 2- and 4-piece lines are coloured by the result. Set bonuses are granted by
 * GuardianSetBonusHandler, not here, so changing a threshold or an amount means editing the
 * tooltip text in each piece class and the bonus code together.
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

public class GuardianLeggings extends class_1738 {

    /**
     * One UUID per modifier, distinct from the helmet's and the set-bonus UUIDs, so these values
     * stack with theirs.
     */
    private static final UUID HEALTH_UUID = UUID.fromString("47620fc6-b0b7-40a3-a4c1-e68a1d847eb3");
    private static final UUID ARMOR_UUID = UUID.fromString("a7c9d9ef-1d3f-4b6d-8b4c-0743e3e267a8");
    private static final UUID KB_UUID = UUID.fromString("3f92da99-bbe9-4699-9066-4e97984347dd");
    private static final UUID AGGRO_UUID = UUID.fromString("96cfddc5-b8d3-4c35-b916-48d59dcbe030");

    public GuardianLeggings(class_1792.class_1793 settings) {
        // Shared Guardian material, with the leggings armor type.
        super(GuardianArmorMaterial.GUARDIAN, class_1738.class_8051.field_41936, settings);
    }

    @Override
    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        // Applies only in the leggings slot, with amounts of 8 health, 7 armor, 0.1 knockback and
        // 4 aggro. Other slots get the superclass default.
        if (slot == class_1304.field_6172) {
            return new ImmutableMultimap.Builder<class_1320, class_1322>()
                    .put(class_5134.field_23716, new class_1322(HEALTH_UUID, "Guardian Legs health", 8.0, class_1322.class_1323.field_6328))
                    .put(class_5134.field_23724, new class_1322(ARMOR_UUID, "Guardian Legs armor", 7.0, class_1322.class_1323.field_6328))
                    .put(class_5134.field_23718, new class_1322(KB_UUID, "Guardian Legs knockback", 0.1, class_1322.class_1323.field_6328))
                    .put(ModAttributes.AGGRO_GENERATION, new class_1322(AGGRO_UUID, "Guardian Legs aggro", 4.0, class_1322.class_1323.field_6328))
                    .build();
        }
        return super.getAttributeModifiers(stack, slot);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The player is resolved the same way as in GuardianHelmet; with no player, the header
        // reads (0/4).
        class_1657 viewer = null;

        if (stack.method_27319() instanceof class_1657 p) {
            viewer = p;
        } else if (world != null && world.field_9236) {
            viewer = class_310.method_1551().field_1724;
        }

        int equipped = 0;
        if (viewer != null) {
            // Index-aligned with slots, checking the helmet, chestplate, leggings and boots in
            // that order.
            class_1792[] setItems = {
                    ModItems.GUARDIAN_HELMET,
                    ModItems.GUARDIAN_CHESTPLATE,
                    ModItems.GUARDIAN_LEGGINGS,
                    ModItems.GUARDIAN_BOOTS
            };
            class_1304[] slots = {
                    class_1304.field_6169,
                    class_1304.field_6174,
                    class_1304.field_6172,
                    class_1304.field_6166
            };

            for (int i = 0; i < setItems.length; i++) {
                // Counts only exact item matches in the paired slot. For example, wearing the
                // leggings alone gives 1, so both bonus lines stay inactive.
                if (viewer.method_6118(slots[i]).method_7909() == setItems[i]) {
                    equipped++;
                }
            }
        }
        tooltip.add(class_2561.method_43470("§aGuardian of Balvnaris (" + equipped + "/4)"));
        class_124 active = class_124.field_1075;
        class_124 inactive = class_124.field_1080;

        // With 4 pieces both lines are active. This matches the handler, which then applies both
        // tiers together for a total of +20 health, +8 armor and +13 aggro.
        tooltip.add(class_2561.method_43470((equipped >= 2 ? active : inactive)
                + "(2) Set Bonus: +4 Health, +2 Armor, +3 Aggro"));
        tooltip.add(class_2561.method_43470((equipped >= 4 ? active : inactive)
                + "(4) Set Bonus: +16 Health, +6 Armor, +10 Aggro"));
        // The superclass's own tooltip lines follow the set lines.
        super.method_7851(stack, world, tooltip, context);
    }
}
