/*
 * Suspending extension that only calls the view model's restore.
 */
package media.ui

import com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel

suspend fun SimpleMediaViewModel.restoreModel(){
    restore()
}
