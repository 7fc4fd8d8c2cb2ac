package text

/** Marks a range to be spoken as verbatim. */
data class VerbatimAnnotation(val verbatim: String)
