package font;

/** A font setting passed to a text call. */
public final class FontFamilyValue {
}
