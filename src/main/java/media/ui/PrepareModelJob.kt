/*
 * Suspending extension that only calls the view model's prepare.
 */
package media.ui

import com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel

suspend fun SimpleMediaViewModel.prepareModel(){
    prepare()
}
