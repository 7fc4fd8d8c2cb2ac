/*
 * Fetches remote configuration and builds four navigation entries from its values, using fixed
 * fallback titles and local drawables. It then copies three page URLs into the view model's saved
 * state and emits a loaded state. Any failure other than coroutine cancellation is printed and
 * swallowed, so uiState is left as it was.
 */
package app.home

import com.alvadex.simplemediaplayer.common.ui.ui.MainViewModel
import com.sailor.today.international.maritime.R
import java.util.concurrent.CancellationException
import media.ui.DataLoaded
import media.ui.NavigationData
import config.RemoteConfig

class TabsLoader(private val viewModel: MainViewModel) {
    suspend fun load() {
        try {
            // Fetch runs before any value is read, so the entries and URLs below are built from
            // the fetched configuration.
            RemoteConfig.fetch()
            // Tab titles fall back to defaults when the remote value is blank
            val navItemList = listOf(
                NavigationData(
                    RemoteConfig.value("tab1Text").ifBlank { "Radio" },
                    RemoteConfig.value("tab1SelectedIcon"),
                    RemoteConfig.value("tab1Icon"),
                    R.drawable.radio
                ),
                NavigationData(
                    RemoteConfig.value("tab2Text").ifBlank { "Magazine" },
                    RemoteConfig.value("tab2SelectedIcon"),
                    RemoteConfig.value("tab2Icon"),
                    R.drawable.baseline_anchor_24
                ),
                NavigationData(
                    RemoteConfig.value("tab3Text").ifBlank { "Tv" },
                    RemoteConfig.value("tab3SelectedIcon"),
                    RemoteConfig.value("tab3Icon"),
                    R.drawable.baseline_tv_24
                ),
                NavigationData(
                    RemoteConfig.value("tab4Text").ifBlank { "Message" },
                    RemoteConfig.value("tab4SelectedIcon"),
                    RemoteConfig.value("tab4Icon"),
                    R.drawable.person
                )
            )
            // The URLs are stored before DataLoaded is emitted, so collectors reacting to that
            // state can already read them from the handle.
            val handle = viewModel.savedStateHandle
            handle["homepageUrl"] = RemoteConfig.settings().get("homepageUrl")
            handle["tvUrl"] = RemoteConfig.settings().get("tvUrl")
            handle["messageUrl"] = RemoteConfig.settings().get("messageUrl")
            viewModel.uiState.emit(DataLoaded(navItemList))
        } catch (e: Exception) {
            // Catching Exception would also catch cancellation, so it is rethrown to let the
            // coroutine stop normally.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }
}
