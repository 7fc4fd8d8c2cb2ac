package style

/** The writing direction of a paragraph. */
data class TextDirection(val value: Int)
