package semantics;

/** Names a semantics property whose values are of type T; keys are compared by identity. */
public final class SemanticsKey<T> {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
