/*
 * Generic pairing of an identifier with a value; value is protected and has no setter, so
 * subclasses assign it.
 */
package dev.galtevo.rudeawakening;

import net.minecraft.class_2960;

public class Attachment <V> {
    private final class_2960 id;
    protected V value;

    public Attachment(class_2960 id) {
        this.id = id;
    }

    public V getValue() {
        return this.value;
    }

    public class_2960 getId() {
        return this.id;
    }
}
