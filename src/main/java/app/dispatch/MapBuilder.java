package app.dispatch;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects entries in order for a frozen map.
 */
public final class MapBuilder {
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public collect.FrozenMap build() {
        return new collect.RegularFrozenMap<>(entries);
    }
}
