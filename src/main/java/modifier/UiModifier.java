package modifier;

/** Modifier passed to a text call. */
public final class UiModifier {
}
