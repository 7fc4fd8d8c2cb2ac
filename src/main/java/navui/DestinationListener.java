/*
 * Holds the bottom navigation view weakly, so listening does not keep it alive. On each
 * destination change it checks the menu item whose id equals the destination's id. Once the view
 * has been collected, it unregisters itself from the controller instead.
 */
package navui;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import navigation.NavController;
import navigation.NavDestination;

/**
 * Checks the bottom navigation item of each new destination; once the view is gone it stops listening.
 */
public final class DestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<BottomNavigationView> reference;
    public final NavController navController;

    public DestinationListener(WeakReference<BottomNavigationView> reference, NavController navController) {
        this.reference = reference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination) {
        BottomNavigationView view = reference.get();
        if (view == null) {
            // Removing during dispatch works because NavController iterates a copy of its listener
            // list.
            controller.destinationListeners.remove(this);
            return;
        }
        MenuItem item = view.getMenu().findItem(destination.id);
        // A destination with no matching item leaves the current selection unchanged.
        if (item != null) {
            item.setChecked(true);
            view.refresh();
        }
    }
}
