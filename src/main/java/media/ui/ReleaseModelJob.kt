package media.ui

import com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun SimpleMediaViewModel.releaseModel(){
    // Runs the same prepare step that prepareModel runs.
    prepare()
}

/** The job that the dashboard's rewind launches: runs releaseModel on its view model. */
class ReleaseModelJob(private val viewModel: SimpleMediaViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.releaseModel()
    }
}
