// Stand-in for the support library's media session stub (obfuscated d_2): turns a session binder into its interface.
package android.support.v4.media.session;

import android.os.IBinder;

public final class d_2 {
    private d_2() {
    }

    // No binder gives no session.
    public static e_2 f(IBinder binder) {
        return binder == null ? null : new e_2(binder);
    }
}
