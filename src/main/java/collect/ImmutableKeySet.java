package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A fixed set of keys; size is the number of keys that follow it.
 */
public final class ImmutableKeySet {
    public final Set<String> keys;

    private ImmutableKeySet(Set<String> keys) {
        this.keys = keys;
    }

    public static ImmutableKeySet of(int size, String... keys) {
        return new ImmutableKeySet(Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(keys).subList(0, size))));
    }

    public boolean contains(String key) {
        return keys.contains(key);
    }
}
