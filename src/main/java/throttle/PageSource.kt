package throttle

/** Where a page is read from; fetch blocks until the page is read. */
fun interface PageSource {
    fun fetch(): FetchResult
}
