package screens;

import android.os.Bundle;

/** Keeps the state restored into a view owner. */
public class StateController {
    public Bundle restoredState;

    public void restore(Bundle state) {
        restoredState = state;
    }
}
