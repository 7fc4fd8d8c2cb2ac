package style;

/** A text style setting passed to a text call. */
public final class AlignValue {
}
