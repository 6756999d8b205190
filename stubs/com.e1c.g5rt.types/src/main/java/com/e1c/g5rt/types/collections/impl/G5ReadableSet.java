// Stand-in for the platform's G5ReadableSet: a Java set shown to scripts as a read-only set.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;

import java.util.Collections;
import java.util.Set;

public final class G5ReadableSet<T> extends G5ReadableItems<T, Set<T>> implements IG5ReadableSet<T> {
    private G5ReadableSet(Set<T> items) {
        super(items);
    }

    public static <T> G5ReadableSet<T> wrapItems(IG5Type itemType, Set<? extends T> items) {
        return new G5ReadableSet<>(Collections.unmodifiableSet(items));
    }
}
