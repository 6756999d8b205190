// Stand-in for the platform's G5ReadableArray: a Java list shown to scripts as a read-only array.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

import java.util.Collections;
import java.util.List;

public final class G5ReadableArray<T> extends G5ReadableItems<T, List<T>> implements IG5ReadableArray<T> {
    private G5ReadableArray(List<T> items) {
        super(items);
    }

    public static <T> G5ReadableArray<T> wrapItems(IG5Type itemType, List<? extends T> items) {
        return new G5ReadableArray<>(Collections.unmodifiableList(items));
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }
}
