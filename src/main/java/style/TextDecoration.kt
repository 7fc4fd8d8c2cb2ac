package style

/** Lines drawn with text, as bit flags (1 underline, 2 line-through). */
data class TextDecoration(val mask: Int)
