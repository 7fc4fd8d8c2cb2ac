/*
 * Identifies a command by its code and action string and writes all three fields, extras included,
 * to a Bundle. The one-argument constructor gives an empty action and Bundle.EMPTY extras; the
 * other fixes the code at 0. Since equality ignores extras, a set keeps only one of two custom
 * commands that share an action but carry different extras.
 */
package app.dispatch;

import android.os.Bundle;

import java.util.Objects;

/**
 * A command a controller may send: a built-in one by code, or a custom action (code 0) with
 * extras. Extras take no part in equality.
 */
public final class SessionCommand implements common.Bundleable {
    public static final String KEY_COMMAND_CODE = "commandCode";
    public static final String KEY_CUSTOM_ACTION = "customAction";
    public static final String KEY_CUSTOM_EXTRAS = "customExtras";
    public static final common.BundleableProvider CREATOR = new DispatchAdapter(22);
    public final int commandCode;
    public final String customAction;
    public final Bundle customExtras;

    public SessionCommand(int commandCode) {
        this.commandCode = commandCode;
        this.customAction = "";
        this.customExtras = Bundle.EMPTY;
    }

    public SessionCommand(Bundle customExtras, String customAction) {
        this.commandCode = 0;
        this.customAction = customAction;
        this.customExtras = customExtras;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_COMMAND_CODE, commandCode);
        bundle.putString(KEY_CUSTOM_ACTION, customAction);
        bundle.putBundle(KEY_CUSTOM_EXTRAS, customExtras);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Example: new SessionCommand(1) equals another new SessionCommand(1), because both carry
        // the empty action set by that constructor.
        return obj instanceof SessionCommand && commandCode == ((SessionCommand) obj).commandCode && customAction.equals(((SessionCommand) obj).customAction);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal commands always hash alike.
        return Objects.hash(commandCode, customAction);
    }
}
