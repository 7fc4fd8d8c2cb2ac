/*
 * Computes a value on its first get by calling the factory, then returns the cached value without
 * locking.
 */
package components;

import java.util.concurrent.Callable;

/**
 * A value made on first use, once, by its factory.
 */
public final class LazyValue {
    private final Callable<?> factory;
    private volatile Object value;

    public LazyValue(Callable<?> factory) {
        this.factory = factory;
    }

    public Object get() {
        // The volatile field is read once outside the lock and once more inside it, so only one
        // thread calls the factory while the value is unset.
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    try {
                        // A null result is not cached, so the factory runs again on the next get.
                        result = factory.call();
                    } catch (Exception e) {
                        // Checked and unchecked exceptions come out wrapped in
                        // IllegalStateException, and since nothing is cached, a later get retries.
                        throw new IllegalStateException(e);
                    }
                    value = result;
                }
            }
        }
        return result;
    }
}
