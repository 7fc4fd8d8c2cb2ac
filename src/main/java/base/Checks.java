package base;

public final class Checks {
    private Checks() {
    }

    // True when both are null or first equals second.
    public static boolean equal(Object first, Object second) {
        return checks.Checks.areEqual(first, second);
    }
}
