package style

/** Horizontal alignment of lines within a paragraph. */
data class TextAlign(val value: Int)
