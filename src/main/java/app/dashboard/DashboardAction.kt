/*
 * Runs one of two dashboard actions when invoked with no arguments: starting the media service
 * through the hosting activity, or resetting playback through the fragment's view model. The
 * activity's serviceRunning flag is the only state shared between invocations.
 */
package app.dashboard

import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.alvadex.player_service.service.SimpleMediaService
import com.alvadex.simplemediaplayer.common.ui.SailorTodayActivity
import com.alvadex.simplemediaplayer.common.ui.ui.dashboard.DashboardFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import media.ui.ContentStateObjects
import media.ui.ReleaseModelJob

/**
 * Action bound to the dashboard. [kind] 0 starts the media service from the
 * hosting activity once; any other value rewinds the player and resets the
 * view model's state.
 */
class DashboardAction(
    val fragment: DashboardFragment,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = runAction()

    private fun runAction() {
        when (kind) {
            0 -> {
                // The cast throws when the fragment is detached or is hosted by an activity of
                // another type.
                val activity = fragment.activity as SailorTodayActivity
                if (!activity.serviceRunning) {
                    val intent = Intent(activity, SimpleMediaService::class.java)
                    // From Android 8.0 (API 26), startForegroundService is needed to start a
                    // service that must run in the foreground; older versions use startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.startForegroundService(intent)
                    } else {
                        activity.startService(intent)
                    }
                    // The flag is set only after the start call returns, so if that call throws,
                    // the next kind 0 invocation tries again.
                    activity.serviceRunning = true
                }
            }
            else -> {
                fragment.viewModel.apply {
                    serviceHandler.player.q0(0)
                    uiState.i(ContentStateObjects.Idle)
                    // The release job runs on viewModelScope, so it is cancelled with the view
                    // model.
                    viewModelScope.launch(block = ReleaseModelJob(this))
                }
            }
        }
    }
}
