package font

/** Font thickness from 1 to 1000, 400 being normal. */
data class FontWeight(val weight: Int)
