package media.ui

import com.alvadex.simplemediaplayer.common.ui.SailorTodayActivity

suspend fun SailorTodayActivity.runActivityFlow() {
    // Flow: Activity
    this.viewModel.value.state.collect {
        // Every state emitted by the flow saves its lastSelectedTrack.
        save(it.lastSelectedTrack)
    }
}
