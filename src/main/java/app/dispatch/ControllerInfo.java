/*
 * Describes a connected controller and flattens it into a Bundle under fixed string keys, each
 * field stored with the matching typed put. toBundle, equals and hashCode all read the same final
 * fields, and equals and hashCode share the one list that values() builds. Because extras are not
 * in that list, two infos that differ only in their extras land on the same key in a map or set.
 */
package app.dispatch;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Arrays;
import java.util.List;

/**
 * Who a controller is: its uid, type, library and interface versions, package and service, and
 * the binder to reach it. Extras take no part in equality.
 */
public final class ControllerInfo implements common.Bundleable {
    /**
     * These strings are the entry names inside the bundle, so whatever reads the bundle must use
     * the same ones; renaming a key changes the format.
     */
    public static final String KEY_UID = "uid";
    public static final String KEY_TYPE = "type";
    public static final String KEY_LIBRARY_VERSION = "libraryVersion";
    public static final String KEY_INTERFACE_VERSION = "interfaceVersion";
    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String KEY_SERVICE_NAME = "serviceName";
    public static final String KEY_SERVICE_BINDER = "serviceBinder";
    public static final String KEY_COMPONENT_NAME = "componentName";
    public static final String KEY_EXTRAS = "extras";
    public static final common.BundleableProvider CREATOR = new DispatchAdapter(27);
    public final int uid;
    public final int type;
    public final int libraryVersion;
    public final int interfaceVersion;
    public final String packageName;
    public final String serviceName;
    public final ComponentName componentName;
    public final IBinder serviceBinder;
    public final Bundle extras;

    /**
     * Every argument is stored as given, with no checks; null strings, component name, binder or
     * extras are all accepted.
     */
    public ControllerInfo(int uid, int type, int libraryVersion, int interfaceVersion, String packageName, String serviceName, ComponentName componentName,
            IBinder serviceBinder, Bundle extras) {
        this.uid = uid;
        this.type = type;
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.packageName = packageName;
        this.serviceName = serviceName;
        this.componentName = componentName;
        this.serviceBinder = serviceBinder;
        this.extras = extras;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_UID, uid);
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_LIBRARY_VERSION, libraryVersion);
        bundle.putInt(KEY_INTERFACE_VERSION, interfaceVersion);
        bundle.putString(KEY_PACKAGE_NAME, packageName);
        bundle.putString(KEY_SERVICE_NAME, serviceName);
        // The binder goes in as a live object reference, not as copied data, so it only keeps its
        // meaning where the bundle is passed through a binder call.
        bundle.putBinder(KEY_SERVICE_BINDER, serviceBinder);
        bundle.putParcelable(KEY_COMPONENT_NAME, componentName);
        bundle.putBundle(KEY_EXTRAS, extras);
        return bundle;
    }

    /**
     * Boxes the four ints and lists them with the four references in a fixed order; List.equals
     * compares element by element with null-tolerant equals, and List.hashCode folds each element
     * as 31 * h + hash, so this order decides the hash value.
     */
    private List<Object> values() {
        return Arrays.asList(uid, type, libraryVersion, interfaceVersion, packageName, serviceName, componentName, serviceBinder);
    }

    @Override
    public boolean equals(Object obj) {
        // A null or any other type fails the instanceof test and gives false; otherwise the two
        // value lists are compared.
        return obj instanceof ControllerInfo && values().equals(((ControllerInfo) obj).values());
    }

    @Override
    public int hashCode() {
        // Built from the same list as equals, so equal infos always get equal hashes.
        return values().hashCode();
    }
}
