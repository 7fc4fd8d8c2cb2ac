/*
 * Of the lifecycle callbacks, only pause and destroy do anything; the rest are empty. Pause may
 * queue a stop through ActivityRecreator, and destroy drops the watched activity.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches an activity while it is recreated through ActivityRecreator: once the relaunch has set
 * currentlyRecreatingToken, a pause of that activity is followed by its stop, which the relaunch
 * would otherwise skip.
 */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Cleared on destroy, so the callbacks stop holding the activity and later pauses no longer
     * match it.
     */
    private Activity activity;
    public Object currentlyRecreatingToken;
    /**
     * Makes the stop be queued at most once per instance, even if the activity pauses again.
     */
    private boolean stopQueued;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity paused) {
        if (paused != activity || currentlyRecreatingToken == null || stopQueued) {
            return;
        }
        stopQueued = true;
        // Captures the token now, because the public field may change before the posted task runs.
        Object token = currentlyRecreatingToken;
        try {
            // If mainThreadField is null, this throws; the catch then swallows the exception, and
            // no stop is queued.
            Object activityThread = ActivityRecreator.mainThreadField.get(paused);
            // At the front of the queue, the stop runs before any message already waiting on the
            // main thread.
            ActivityRecreator.mainHandler.postAtFrontOfQueue(() -> ActivityRecreator.performStop(activityThread, token));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
