/*
 * Finds a view by id through Activity.requireViewById, which throws instead of returning null when
 * no view has that id.
 */
package compat;

import android.app.Activity;
import android.view.View;

public final class ViewCompatApi {
    public static View requireViewById(Activity activity, int id) {
        return activity.requireViewById(id);
    }
}
