/*
 * Carries an error code and message as an immutable value that toBundle writes and CREATOR reads
 * back under the same keys.
 */
package common;

import android.os.Bundle;

import java.util.Objects;

/**
 * An error of the player: its code and message.
 */
public final class PlayerError implements Bundleable {
    /**
     * An absent errorCode reads as 0 and an absent message as null.
     */
    public static final BundleableProvider CREATOR = bundle -> new PlayerError(bundle.getInt("errorCode"), bundle.getString("message"));
    public final int errorCode;
    public final String message;

    public PlayerError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("errorCode", errorCode);
        bundle.putString("message", message);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PlayerError && errorCode == ((PlayerError) obj).errorCode && Objects.equals(message, ((PlayerError) obj).message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, message);
    }
}
