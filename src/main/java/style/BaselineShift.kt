package style

/** How far text is moved up, as a share of its ascent. */
data class BaselineShift(val multiplier: Float)
