/*
 * Defines one armor material whose per-piece values depend on the armor type. Durability and
 * protection each map the four type constants to indices 0 to 3 and read a four-slot array. The
 * other getters return constructor values, and the repair ingredient comes from a supplier on each
 * request.
 */
package de.welvoro.item.guardianofbalvnaris;

import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public enum GuardianArmorMaterial implements class_1741 {
        /**
         * Durability per type is BASE_DURABILITY times 45: index 0 gives 11 * 45 = 495, index 3
         * gives 13 * 45 = 585.
         */
        GUARDIAN("guardian_of_balvnaris", 45, new int[]{4, 9, 7, 4}, 15, class_3417.field_14581, 3.0f, 0.1f,
                        () -> class_1856.method_8091(class_1802.field_8477));

        /**
         * Ordered like the switches below: field_41934, field_41935, field_41936 and field_41937
         * for indices 0 to 3; protectionAmounts must follow the same order.
         */
        private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

        private final String name;
        private final int durabilityMultiplier;
        /**
         * For GUARDIAN this is 4, 9, 7, 4, so field_41935 (used by the chestplate) gives 9 and
         * field_41937 (used by the boots) gives 4.
         */
        private final int[] protectionAmounts;
        private final int enchantability;
        private final class_3414 equipSound;
        private final float toughness;
        private final float knockbackResistance;
        /**
         * Called on each method_7695 request rather than once at enum setup.
         */
        private final Supplier<class_1856> repairIngredientSupplier;

        GuardianArmorMaterial(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantability,
                        class_3414 equipSound, float toughness, float knockbackResistance,
                        Supplier<class_1856> repairIngredientSupplier) {
                this.name = name;
                this.durabilityMultiplier = durabilityMultiplier;
                this.protectionAmounts = protectionAmounts;
                this.enchantability = enchantability;
                this.equipSound = equipSound;
                this.toughness = toughness;
                this.knockbackResistance = knockbackResistance;
                this.repairIngredientSupplier = repairIngredientSupplier;
        }

        @Override
        public int method_48402(class_1738.class_8051 type) {
                int baseDurability;
                switch (type) {
                        case field_41934 -> baseDurability = BASE_DURABILITY[0];
                        case field_41935 -> baseDurability = BASE_DURABILITY[1];
                        case field_41936 -> baseDurability = BASE_DURABILITY[2];
                        case field_41937 -> baseDurability = BASE_DURABILITY[3];
                        // Any type outside the four cases throws instead of reading past the
                        // array.
                        default -> throw new IllegalArgumentException("Unknown armor type: " + type);
                }
                // Example: field_41935 gives 16 * 45 = 720, and field_41936 gives 15 * 45 = 675.
                return baseDurability * durabilityMultiplier;
        }

        @Override
        public int method_48403(class_1738.class_8051 type) {
                int index;
                switch (type) {
                        case field_41934 -> index = 0;
                        case field_41935 -> index = 1;
                        case field_41936 -> index = 2;
                        case field_41937 -> index = 3;
                        default -> throw new IllegalArgumentException("Unknown armor type: " + type);
                }
                // The switch and array lookups are separate, so adding a type means extending both
                // switches and both arrays.
                return protectionAmounts[index];
        }

        @Override
        public int method_7699() {
                return enchantability;
        }

        @Override
        public class_3414 method_7698() {
                return equipSound;
        }

        @Override
        public class_1856 method_7695() {
                // Each call runs the supplier lambda again.
                return repairIngredientSupplier.get();
        }

        @Override
        public String method_7694() {
                return name;
        }

        @Override
        public float method_7700() {
                return toughness;
        }

        @Override
        public float method_24355() {
                return knockbackResistance;
        }
}
