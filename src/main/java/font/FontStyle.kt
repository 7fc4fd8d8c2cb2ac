package font

/** Upright (0) or italic (1) glyphs. */
data class FontStyle(val value: Int)
