// Stand-in for DamageSource.
package net.minecraft;

public record class_1282(class_6862 tag) {
    /**
     * Matches only the one tag given at construction, whereas a Minecraft damage type can carry
     * many tags.
     */
    public boolean method_48789(class_6862 tag) {
        return this.tag == tag;
    }
}
