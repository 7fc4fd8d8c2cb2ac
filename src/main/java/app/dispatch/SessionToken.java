/*
 * Identity of a media session that converts to a Bundle and compares by uid, type, component name,
 * package name and legacy token. toBundle writes the legacy token only when one is present.
 * values() feeds both equals and hashCode, so the two stay consistent.
 */
package app.dispatch;

import android.content.ComponentName;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat$Token;

import java.util.Arrays;
import java.util.List;

/**
 * Identifies a session: its uid, type, component and package, plus the legacy session token when
 * there is one. Extras take no part in equality.
 */
public final class SessionToken implements common.Bundleable {
    /**
     * This key is left out of the bundle when legacyToken is null; the key is not stored with a
     * null value.
     */
    public static final String KEY_LEGACY_TOKEN = "legacyToken";
    public static final String KEY_UID = "uid";
    public static final String KEY_TYPE = "type";
    public static final String KEY_COMPONENT_NAME = "componentName";
    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String KEY_EXTRAS = "extras";
    public static final common.BundleableProvider CREATOR = new DispatchAdapter(26);
    public final MediaSessionCompat$Token legacyToken;
    public final int uid;
    public final int type;
    public final ComponentName componentName;
    public final String packageName;
    public final Bundle extras;

    public SessionToken(MediaSessionCompat$Token legacyToken, int uid, int type, ComponentName componentName, String packageName, Bundle extras) {
        this.legacyToken = legacyToken;
        this.uid = uid;
        this.type = type;
        this.componentName = componentName;
        this.packageName = packageName;
        this.extras = extras;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The null check keeps legacyToken.toBundle() from being called on null. A missing key
        // then means there is no legacy token.
        if (legacyToken != null) {
            bundle.putBundle(KEY_LEGACY_TOKEN, legacyToken.toBundle());
        }
        bundle.putInt(KEY_UID, uid);
        bundle.putInt(KEY_TYPE, type);
        bundle.putParcelable(KEY_COMPONENT_NAME, componentName);
        bundle.putString(KEY_PACKAGE_NAME, packageName);
        // putBundle accepts null, so a token whose extras are null still serialises.
        bundle.putBundle(KEY_EXTRAS, extras);
        return bundle;
    }

    private List<Object> values() {
        // Extras are written by toBundle but left out of this list. Two tokens that differ only in
        // extras are therefore equal and hash alike.
        return Arrays.asList(legacyToken, uid, type, componentName, packageName);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SessionToken && values().equals(((SessionToken) obj).values());
    }

    @Override
    public int hashCode() {
        return values().hashCode();
    }
}
