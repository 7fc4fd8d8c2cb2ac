/*
 * Argument check that throws IllegalArgumentException with the given message when expression is
 * false.
 */
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
