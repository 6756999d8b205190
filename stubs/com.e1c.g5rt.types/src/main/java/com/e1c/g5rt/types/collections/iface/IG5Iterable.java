// Stand-in for the platform's IG5Iterable: a script collection that a script can walk through.
package com.e1c.g5rt.types.collections.iface;

public interface IG5Iterable<T> extends Iterable<T> {
    int size();
}
