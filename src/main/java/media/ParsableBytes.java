package media;

/**
 * A byte buffer of which only the first limit bytes are valid.
 */
public final class ParsableBytes {
    public final byte[] data;
    public int limit;

    public ParsableBytes(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
