package work;

/** Told when the registration under key is removed. */
public interface RemovalListener {
    void onRemoved(Object key);
}
