/*
 * Navigates to the destination whose graph id equals the selected item's id and returns true so
 * the item shows as selected. An item id missing from the graph makes navigate throw
 * IllegalArgumentException. kind is stored as given.
 */
package listener;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import navigation.NavController;

/**
 * Kind 24 navigates to the selected bottom navigation item's destination.
 */
public final class NavItemListener implements BottomNavigationView.OnItemSelectedListener {
    public final int kind;
    public final NavController navController;

    public NavItemListener(int kind, NavController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        navController.navigate(item.getItemId());
        return true;
    }
}
