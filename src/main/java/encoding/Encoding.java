package encoding;

/**
 * How event payloads are encoded, by name.
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
