package bundles;

import android.os.Bundle;

public final class BundleReader {
    public static final String KEY_PAYLOAD = "android.support.v4.media.session.SESSION_TOKEN2";

    private BundleReader() {
    }

    // The token payload stored in a legacy token bundle, or null when it holds none.
    public static sessiondata.TokenPayload readPayload(Bundle bundle) {
        Bundle values = bundle.getBundle(KEY_PAYLOAD);
        return values == null ? null : new sessiondata.TokenPayload(values);
    }
}
