// Stand-in for the support library's media session interface (obfuscated e_2): the session reached through its binder.
package android.support.v4.media.session;

import android.os.IBinder;

public final class e_2 {
    public final IBinder binder;

    public e_2(IBinder binder) {
        this.binder = binder;
    }
}
