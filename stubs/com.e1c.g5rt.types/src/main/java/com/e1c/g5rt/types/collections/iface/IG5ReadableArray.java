// Stand-in for the platform's IG5ReadableArray: a read-only script array.
package com.e1c.g5rt.types.collections.iface;

public interface IG5ReadableArray<T> extends IG5Iterable<T> {
    T get(int index);
}
