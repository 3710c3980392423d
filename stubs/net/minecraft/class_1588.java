// Stand-in for Minecraft's HostileEntity (intermediary class_1588), concrete here: a named hostile mob with a target.
package net.minecraft;

/** A hostile mob. */
public class class_1588 extends class_1309 {
    private class_1309 target;

    public class_1588(String name) {
        super(name);
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }
}
