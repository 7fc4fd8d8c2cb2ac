// Stand-in for the analytics library's component container (obfuscated h4_2): the components it holds, by type.
package androidx.appcompat.widget;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class h4_2 {
    private final Map<Class<?>, Set<Object>> components = new HashMap<>();

    public h4_2 put(Class<?> type, Object component) {
        components.computeIfAbsent(type, key -> new LinkedHashSet<>()).add(component);
        return this;
    }

    // The first component held for type, or null.
    public Object get(Class<?> type) {
        Set<Object> held = k(type);
        return held.isEmpty() ? null : held.iterator().next();
    }

    // Every component held for type.
    public Set k(Class<?> type) {
        Set<Object> held = components.get(type);
        return held == null ? Collections.emptySet() : Collections.unmodifiableSet(held);
    }
}
