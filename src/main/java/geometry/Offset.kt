package geometry

/** A point; Unspecified stands for no point. */
data class Offset(val x: Float, val y: Float) {
    companion object {
        @JvmField
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}
