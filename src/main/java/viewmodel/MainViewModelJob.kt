package viewmodel

import app.home.TabsLoader
import com.alvadex.simplemediaplayer.common.ui.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the main screen's tabs in the view model's scope. */
class MainViewModelJob(private val viewModel: MainViewModel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TabsLoader(viewModel).load()
    }
}
