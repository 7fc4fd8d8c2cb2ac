package graphics

/** A color in its packed 64-bit form. */
data class Color(val value: ULong)
