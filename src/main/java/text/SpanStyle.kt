/*
 * Character-level styling for a span: color, font settings, letter spacing, baseline shift, glyph
 * transform, locales, background, decoration and shadow.
 */
package text

import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.Color
import graphics.Shadow
import intl.LocaleList
import style.BaselineShift
import style.TextDecoration
import style.TextGeometricTransform
import units.TextUnit

/**
 * As a data class, two styles are equal only when every field is equal.
 */
data class SpanStyle(
    val color: Color,
    val fontSize: TextUnit,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?,
    val fontFeatureSettings: String?,
    val letterSpacing: TextUnit,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?,
    val localeList: LocaleList?,
    val background: Color,
    val textDecoration: TextDecoration?,
    val shadow: Shadow?,
)
