package text

/** Marks a range as a link to url. */
data class UrlAnnotation(val url: String)
