/*
 * The first get builds an EntryPointImpl from the Application's root component, cast to
 * ComponentProvider, with the activity as the retained component. Later calls return that same
 * instance. The method is synchronized, so concurrent first calls cannot build two.
 */
package managers;

import android.app.Activity;

import components.ComponentProvider;
import injection.EntryPointImpl;

/**
 * Builds an activity's component from the application's root component, once.
 */
public final class ComponentManager {
    private final Activity activity;
    private EntryPointImpl component;

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized Object get() {
        if (component == null) {
            Object root = ((ComponentProvider) activity.getApplication()).component();
            component = new EntryPointImpl(root, activity);
        }
        return component;
    }
}
