package factory;

import base.ModeTask;

/**
 * A pool's settings: it keeps at most size objects, which its factory makes.
 */
public final class Factories {
    public final int size;
    public final ModeTask factory;

    private Factories(int size, ModeTask factory) {
        this.size = size;
        this.factory = factory;
    }

    public static Factories create(int size, ModeTask factory) {
        return new Factories(size, factory);
    }
}
