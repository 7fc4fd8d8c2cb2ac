package entries;

/**
 * A slot value of the kind-3 layout.
 */
public final class Entry {
}
