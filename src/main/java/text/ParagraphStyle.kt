/*
 * A paragraph's alignment, direction, line height and indent; alignment, direction and indent may
 * be null.
 */
package text

import style.TextAlign
import style.TextDirection
import style.TextIndent
import units.TextUnit

data class ParagraphStyle(
    val textAlign: TextAlign?,
    val textDirection: TextDirection?,
    val lineHeight: TextUnit,
    val textIndent: TextIndent?,
)
