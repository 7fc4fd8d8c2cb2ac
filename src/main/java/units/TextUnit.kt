package units

/** A text size: its value and its type (0 unspecified, 1 sp, 2 em). */
data class TextUnit(val value: Float, val type: Int)
