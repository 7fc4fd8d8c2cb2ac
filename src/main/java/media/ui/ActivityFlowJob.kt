/*
 * Wires the activity to its view model's flows. A coroutine launched in the given scope collects
 * uiState. On each DataLoaded it copies every navigation item's title and icon onto the menu item
 * at the same index, refreshes the bar and hides the progress view. The calling coroutine
 * meanwhile runs runActivityFlow, saving each state's last selected track.
 */
package media.ui

import android.content.Context
import android.view.View
import com.alvadex.simplemediaplayer.common.ui.SailorTodayActivity
import com.alvadex.simplemediaplayer.common.ui.ui.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun SailorTodayActivity.runActivityFlow() {
    // Flow: Activity
    (this.viewModel.value as MainViewModel).state.collect {
        save(it.lastSelectedTrack)
    }
}

/**
 * Launched in the activity's lifecycle scope: shows each DataLoaded on the bottom navigation and runs
 * runActivityFlow.
 */
class ActivityFlowJob(private val activity: SailorTodayActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            (activity.viewModel.value as MainViewModel).uiState.collect { state ->
                if (state is DataLoaded) {
                    val navView = activity.binding.navView as BottomNavigationView
                    state.navigationItems.forEachIndexed { index, item ->
                        item as NavigationData
                        // The index pairs list position with menu position, so the menu needs at
                        // least as many items as navigationItems.
                        navView.menu.getItem(index).setTitle(item.title).setIcon(item.fallbackIcon)
                    }
                    navView.refresh()
                    activity.binding.progressView.visibility = View.GONE
                }
            }
        }
        // launch returns without suspending, so both collections run side by side; this one
        // suspends the caller while state keeps emitting.
        activity.runActivityFlow()
    }
}

/** Keeps the last selected track in the activity's preferences. */
fun SailorTodayActivity.save(lastSelectedTrack: String?) {
    // apply writes in the background; a null track removes the key.
    getPreferences(Context.MODE_PRIVATE).edit().putString("lastSelectedTrack", lastSelectedTrack).apply()
}
