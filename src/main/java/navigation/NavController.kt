/*
 * navigate looks the destination up, shows it, pushes a back-stack entry and then notifies
 * listeners, in that order. Fragments are created by reflection and replace hostId's content
 * through a committed transaction; every other destination starts UrlActivity. Nothing here pops
 * backStack, so it grows by one with each call.
 */
package navigation

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import com.alvadex.simplemediaplayer.common.ui.SailorTodayActivity
import com.alvadex.simplemediaplayer.common.ui.UrlActivity
import com.alvadex.simplemediaplayer.common.ui.ui.MainViewModel

/**
 * Navigates between the graph's destinations: a fragment destination replaces the host's content, a
 * page destination opens UrlActivity with the URL saved under its key in the main view model.
 */
class NavController(private val activity: Activity, private val hostId: Int, private val graph: Map<Int, NavDestination>) {
    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavController, destination: NavDestination)
    }

    @JvmField
    val destinationListeners = ArrayList<OnDestinationChangedListener>()

    @JvmField
    val backStack = ArrayDeque<NavBackStackEntry>()

    fun navigate(destinationId: Int) {
        val destination = graph[destinationId] ?: throw IllegalArgumentException("Navigation destination $destinationId is unknown to this NavController")
        if (destination.isFragment) {
            // The named class needs a public no-argument constructor; otherwise reflection throws
            // and no entry is pushed.
            val fragment = Class.forName(destination.name).getConstructor().newInstance() as Fragment
            activity.fragmentManager.beginTransaction().replace(hostId, fragment).commit()
        } else {
            // Needs a SailorTodayActivity whose viewModel holds a MainViewModel; a missing key
            // yields a null url extra.
            val viewModel = (activity as SailorTodayActivity).viewModel.value as MainViewModel
            activity.startActivity(Intent(activity, UrlActivity::class.java).putExtra("url", viewModel.savedStateHandle.get<Any>(destination.name)?.toString()))
        }
        val entry = NavBackStackEntry(destination, Bundle())
        backStack.add(entry)
        // Iterates a copy, so a listener can remove itself during dispatch, as DestinationListener
        // does.
        destinationListeners.toList().forEach { it.onDestinationChanged(this, destination) }
    }
}
