package font

/** Which of weight and style the platform may fake when the font lacks them (bit flags). */
data class FontSynthesis(val value: Int)
