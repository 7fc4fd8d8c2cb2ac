package screens;

import android.os.Bundle;

/** A screen whose saved state waits in pendingState until its view owner restores it. */
public class Page {
    public final ViewOwner viewOwner = new ViewOwner();
    public Bundle pendingState;

    public Page(Bundle pendingState) {
        this.pendingState = pendingState;
    }
}
