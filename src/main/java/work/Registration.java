package work;

/** An entry in owner's registrations under key; listener is told when it is removed. */
public class Registration {
    public final Registry owner;
    public final Object key;
    public final RemovalListener listener;
    public boolean removed;

    public Registration(Registry owner, Object key, RemovalListener listener) {
        this.owner = owner;
        this.key = key;
        this.listener = listener;
    }
}
