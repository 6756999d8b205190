// Stand-in for the platform's read-only script collections: the Java collection they wrap.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;

import java.util.Collection;
import java.util.Iterator;

abstract class G5ReadableItems<T, C extends Collection<T>> implements IG5Iterable<T> {
    final C items;

    G5ReadableItems(C items) {
        this.items = items;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
