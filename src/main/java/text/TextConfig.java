package text;

/** Inline content settings passed to a text call. */
public final class TextConfig {
}
