package lookup;

import semantics.SemanticsConfiguration;
import semantics.SemanticsKey;

public final class ConfigLookup {
    private ConfigLookup() {
    }

    /** The value config holds for key, or null when it has none. */
    public static Object getOrNull(SemanticsConfiguration config, SemanticsKey<?> key) {
        return config.contains(key) ? config.get(key) : null;
    }
}
