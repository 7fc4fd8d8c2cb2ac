// Stand-in for the image library's bundle helper (obfuscated c_2): reads a binder from a Bundle.
package com.bumptech.glide;

import android.os.Bundle;
import android.os.IBinder;

public final class c_2 {
    private c_2() {
    }

    public static IBinder e0(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }
}
