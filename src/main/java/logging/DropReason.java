package logging;

/**
 * Why events were dropped, as the code stored with the dropped count.
 */
public final class DropReason {
    public final int code;

    public DropReason(int code) {
        this.code = code;
    }
}
