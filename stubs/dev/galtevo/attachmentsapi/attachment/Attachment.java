// Stand-in for the attachments API: one value per holder.
package dev.galtevo.attachmentsapi.attachment;

import java.util.Map;
import java.util.WeakHashMap;

public class Attachment<T> {
    private final Object defaultValue;
    private final Map<Object, T> values = new WeakHashMap<>();

    public Attachment(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T get(Object holder) {
        return values.computeIfAbsent(holder, h -> {
            try {
                return (T) defaultValue.getClass().getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
