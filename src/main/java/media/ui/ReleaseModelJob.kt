package media.ui

import com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel

suspend fun SimpleMediaViewModel.releaseModel(){
    // Runs the same prepare step that prepareModel runs.
    prepare()
}
