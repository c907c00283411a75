package dagger.internal;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A map keyed by class that is built from class names (R8 name); names load on first lookup. */
public final class b_2<V> extends AbstractMap<Class<?>, V> {
    private final Map<Class<?>, V> map;

    public b_2(Map<String, V> map) {
        this.map = LazyClassKeyMap.of(map);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set<Map.Entry<Class<?>, V>> entrySet() {
        return map.entrySet();
    }
}
