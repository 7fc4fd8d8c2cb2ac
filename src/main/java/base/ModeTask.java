package base;

/**
 * A factory that makes its objects for owner; mode says which kind it makes.
 */
public final class ModeTask {
    public final int mode;
    public final Object owner;

    public ModeTask(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
