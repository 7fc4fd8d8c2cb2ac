package style

/** Horizontal scale and skew of glyphs. */
data class TextGeometricTransform(val scaleX: Float, val skewX: Float)
