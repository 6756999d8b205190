// Stand-in for the platform's IG5ReadableMap: a read-only script map, walked through by its entries.
package com.e1c.g5rt.types.collections.iface;

import java.util.Map;

public interface IG5ReadableMap<K, V> extends IG5Iterable<Map.Entry<K, V>> {
    V get(K key);
}
