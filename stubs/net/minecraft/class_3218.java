// Stand-in for ServerWorld.
package net.minecraft;

public class class_3218 {
    public final class_5819 field_9229 = new class_5819();
    public final class_2338 spawn = new class_2338(0, 64, 0);

    /**
     * Gives water for any y below 63 and no fluid otherwise, whatever x and z are, instead of
     * reading real world contents.
     */
    public class_3611 method_8316(class_2338 pos) {
        return (pos.y() < 63 ? class_3612.WATER : class_3612.field_15906).method_15785();
    }
}
