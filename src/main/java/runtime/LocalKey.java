package runtime;

import kotlin.jvm.functions.Function0;

/**
 * A composition-local key; its value where none is provided comes from defaultFactory.
 */
public final class LocalKey {
    public final Function0<Object> defaultFactory;

    public LocalKey(Function0<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
