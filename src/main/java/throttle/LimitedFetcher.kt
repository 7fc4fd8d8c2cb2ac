package throttle

import config.FetchOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

/**
 * A [Fetcher] which limits the maximum concurrent number of calls to fetch.
 */
class LimitedFetcher(val pageSource: PageSource,
    val options: FetchOptions,
    val semaphore: Semaphore,
    val limit: Int) :
    Fetcher {
    override suspend fun fetch(): FetchResult {
        // Waits for a free permit; finally returns it if fetch throws or is cancelled.
        semaphore.acquire()
        try {
            return runInterruptible { pageSource.fetch() }
        } finally {
            semaphore.release()
        }
    }
}
