package collect;

import java.util.AbstractMap;

/**
 * A map that cannot be changed after it is made.
 */
public abstract class FrozenMap<K, V> extends AbstractMap<K, V> {
    public static app.dispatch.MapBuilder builder() {
        return new app.dispatch.MapBuilder();
    }
}
