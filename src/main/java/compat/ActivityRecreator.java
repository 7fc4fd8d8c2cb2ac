/*
 * Looks up private members of Activity and the platform's activity thread by reflection, once,
 * when the class loads. performStop uses the looked-up stop methods, and RecreationCallbacks reads
 * mainThreadField and posts performStop to mainHandler.
 */
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reflective hooks into the activity thread used to recreate an activity before API 28. A member
 * that can't be found is null.
 */
public final class ActivityRecreator {
    /**
     * The main-looper handler to which RecreationCallbacks posts the deferred stop.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A field that is missing on the running release stays null instead of failing class loading.
     */
    public static final Field tokenField = field("mToken");
    public static final Field mainThreadField = field("mMainThread");
    /**
     * Both overloads are looked up because the stop method takes a reason string on some releases
     * and not on others; performStop tries the three-argument form first.
     */
    public static final Method performStopMethod =
            threadMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopLegacyMethod =
            threadMethod("performStopActivity", IBinder.class, boolean.class);
    /** Only API 26 and 27 relaunch through requestRelaunchActivity. */
    public static final Method requestRelaunchMethod =
            Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                    ? threadMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class,
                            boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
                    : null;

    private ActivityRecreator() {
    }

    /** Stops the activity of token on activityThread; failures are ignored. */
    static void performStop(Object activityThread, Object token) {
        // Any failure of the reflective call, including an exception thrown inside it, is
        // swallowed.
        try {
            if (performStopMethod != null) {
                performStopMethod.invoke(activityThread, token, false, "recreate");
            } else if (performStopLegacyMethod != null) {
                performStopLegacyMethod.invoke(activityThread, token, false);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Searches only the fields declared by Activity itself and makes the match accessible; any
     * failure gives null, so callers must check for null.
     */
    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method threadMethod(String name, Class<?>... parameterTypes) {
        try {
            // Loads the activity-thread class by name because it isn't reachable as a compile-time
            // type.
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
