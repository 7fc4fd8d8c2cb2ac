package throttle

/** Fetches a page. */
interface Fetcher {
    suspend fun fetch(): FetchResult
}
