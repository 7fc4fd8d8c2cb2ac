package events;

// Checks an event's type.
public interface Listener {
    void checkType(Object obj);
}
