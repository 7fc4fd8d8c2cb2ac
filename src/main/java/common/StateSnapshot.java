package common;

import android.os.Bundle;

/**
 * A snapshot of state values.
 */
public class StateSnapshot {
    public final Bundle values;

    public StateSnapshot(Bundle values) {
        this.values = values;
    }

    // A deep copy also copies the nested bundles; otherwise only the top level is copied.
    public StateSnapshot copy(boolean deep) {
        return new StateSnapshot(deep ? values.deepCopy() : new Bundle(values));
    }
}
