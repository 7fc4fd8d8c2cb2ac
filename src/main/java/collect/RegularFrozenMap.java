package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A frozen map over a copy of the given entries, keeping their order.
 */
public final class RegularFrozenMap<K, V> extends FrozenMap<K, V> {
    public static final RegularFrozenMap EMPTY = new RegularFrozenMap<>(Collections.emptyMap());
    private final Map<K, V> entries;

    public RegularFrozenMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
