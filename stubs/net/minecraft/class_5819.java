// Stand-in for Random.
package net.minecraft;

/**
 * Unlike Minecraft, where this random type is an interface, this stub subclasses java.util.Random.
 */
public class class_5819 extends java.util.Random {
    public int method_43051(int min, int max) {
        return nextInt(min, max + 1);
    }
}
