package media.ui

import com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel
import kotlinx.coroutines.CoroutineScope

/** The job that the dashboard's rewind launches: runs releaseModel on its view model. */
class ReleaseModelJob(private val viewModel: SimpleMediaViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.releaseModel()
    }
}
