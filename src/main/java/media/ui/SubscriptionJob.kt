/*
 * Connects MediaRepositoryProvider; initialize runs it in subscriptionJob's coroutine.
 */
package media.ui

import repository.MediaRepositoryProvider

suspend fun subscribe(){
    MediaRepositoryProvider.connect()
}
