// Stand-in for Minecraft's Vec3d (intermediary class_243): a position.
package net.minecraft;

/** A point: field_1352 is x, field_1351 y, field_1350 z. */
public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }
}
