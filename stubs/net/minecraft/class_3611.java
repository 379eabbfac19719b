// Stand-in for Fluid.
package net.minecraft;

public class class_3611 {
    public class_3611 method_15785() {
        return this;
    }
}
