// Stand-in for the platform's IG5ReadableSet: a read-only script set.
package com.e1c.g5rt.types.collections.iface;

public interface IG5ReadableSet<T> extends IG5Iterable<T> {
}
