package compat;

import android.os.Bundle;
import android.os.IBinder;

public final class BinderBundles {
    private BinderBundles() {
    }

    // The binder stored under key, or null.
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }
}
