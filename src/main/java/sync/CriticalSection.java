package sync;

// Work run as one unit.
public interface CriticalSection {
    Object execute();
}
