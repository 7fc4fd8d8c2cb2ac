/*
 * Pairs a destination with the argument Bundle it was opened with; NavController gives each new
 * entry an empty Bundle.
 */
package navigation;

import android.os.Bundle;

public final class NavBackStackEntry {
    public final NavDestination destination;
    private final Bundle arguments;

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
