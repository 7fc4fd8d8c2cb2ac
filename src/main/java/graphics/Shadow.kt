package graphics

import geometry.Offset

/** A text shadow: its color, its offset from the text and its blur radius. */
data class Shadow(val color: Color, val offset: Offset, val blurRadius: Float)
