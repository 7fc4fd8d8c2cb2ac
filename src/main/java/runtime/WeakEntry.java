package runtime;

import java.lang.ref.WeakReference;

/**
 * A weakly held key: once collected it reads as null.
 */
public final class WeakEntry extends WeakReference<Object> {
    public WeakEntry(Object referent) {
        super(referent);
    }
}
