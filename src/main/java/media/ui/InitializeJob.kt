/*
 * Starts three coroutines in the scope: subscribe, kept as subscriptionJob, then prepareModel and
 * restoreModel. It then collects controller state indefinitely, feeding duration, position and
 * seek position to watch.
 */
package media.ui

import com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun SimpleMediaViewModel.initialize(scope: CoroutineScope) {
    val subscription = scope.launch {
        subscribe()
    }
    subscriptionJob = subscription
    subscription.start()

    scope.launch {
        prepareModel()
    }
    scope.launch {
        restoreModel()
    }
    // Flow : Controller
    controller.state.collect {
        watch(
            duration = it.duration,
            position = it.position,
            seekProgress = it.seekPosition
        )
    }
}
