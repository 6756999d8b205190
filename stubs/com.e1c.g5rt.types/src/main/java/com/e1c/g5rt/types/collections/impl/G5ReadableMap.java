// Stand-in for the platform's G5ReadableMap: a Java map shown to scripts as a read-only map.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class G5ReadableMap<K, V> extends G5ReadableItems<Map.Entry<K, V>, Set<Map.Entry<K, V>>>
        implements IG5ReadableMap<K, V> {
    private final Map<K, V> map;

    private G5ReadableMap(Map<K, V> map) {
        super(map.entrySet());
        this.map = map;
    }

    public static <K, V> G5ReadableMap<K, V> wrapItems(IG5Type keyType, IG5Type valueType,
            Map<? extends K, ? extends V> map) {
        return new G5ReadableMap<>(Collections.unmodifiableMap(map));
    }

    @Override
    public V get(K key) {
        return map.get(key);
    }
}
