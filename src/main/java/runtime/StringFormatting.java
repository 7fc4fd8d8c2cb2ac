package runtime;

public final class StringFormatting {
    private StringFormatting() {
    }

    /** Appends the last value and the closing text, and returns the built string. */
    public static String finish(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
