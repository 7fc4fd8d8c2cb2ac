package throttle

/** A fetched page's body. */
class FetchResult(val body: String)
