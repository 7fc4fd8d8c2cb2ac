package style

import units.TextUnit

/** Indent of a paragraph's first line and of its other lines. */
data class TextIndent(val firstLine: TextUnit, val restLine: TextUnit)
