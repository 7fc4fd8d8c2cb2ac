package platform;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Runs blocks that read state for a scope, and calls the scope's callback when that state changes. */
public class SnapshotObserver {
    private final Map<Object, Consumer<Object>> callbacks = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> void observeReads(T scope, Consumer<T> onChanged, Runnable block) {
        callbacks.put(scope, (Consumer<Object>) onChanged);
        block.run();
    }

    /** Tells the callback of scope, once, that the state its block read has changed. */
    public void notifyChanged(Object scope) {
        Consumer<Object> callback = callbacks.remove(scope);
        if (callback != null) {
            callback.accept(scope);
        }
    }
}
