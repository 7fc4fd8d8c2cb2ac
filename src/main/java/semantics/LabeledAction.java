package semantics;

/** An accessibility action with an optional label. */
public final class LabeledAction<T> {
    public final String label;
    public final T action;

    public LabeledAction(String label, T action) {
        this.label = label;
        this.action = action;
    }
}
