/*
 * Packs many single-argument callbacks into one function type: invoke switches on the constructor
 * index, sends node cases to apply (indices 0 to 5) or test (8 to 10 and 14 to 16), and rebuilds
 * text and style values from saved positional lists for the higher indices. The restore branches
 * read fixed slots of a List and pass nested entries to the matching saver in Savers, so each
 * index depends on one exact list layout. Instances hold nothing but index, so the companion
 * instances can be shared by any caller.
 */
package app.ui.dispatch

import android.content.res.Configuration
import consumers.Consumers
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import functions.offsetOf
import geometry.Offset
import graphics.Color
import graphics.Shadow
import input.InputEvent
import intl.Locale
import intl.LocaleList
import intl.Locales
import payload.Payload
import semantics.SemanticsKeys
import style.BaselineShift
import style.TextAlign
import style.TextDecoration
import style.TextDirection
import style.TextGeometricTransform
import style.TextIndent
import support.Conversions
import text.AnnotatedText
import text.AnnotationRange
import text.AnnotationType
import text.ParagraphStyle
import text.Savers
import text.SpanStyle
import text.UrlAnnotation
import text.VerbatimAnnotation
import units.TextUnit

/**
 * Shared single-argument function object; [index] selects which behaviour [invoke] runs:
 * layout node callbacks, semantics predicates or restoring saved text and style values.
 */
class IndexedLambda(val index: Int) : (Any?) -> Any? {
    /**
     * Each branch casts arg to the type its index expects, and a mismatched argument throws
     * ClassCastException. Any index with no branch of its own, including 29, falls to the last
     * branch, which builds a TextDecoration from an Int.
     */
    override fun invoke(arg: Any?): Any? = when (index) {
        // Indices 0 to 5 run apply only for its side effect and then return Unit.
        0 -> { apply(arg as androidx.compose.ui.node.a_2); Unit }
        1 -> { apply(arg as androidx.compose.ui.node.a_2); Unit }
        2 -> { apply(arg as androidx.compose.ui.node.a_2); Unit }
        3 -> { apply(arg as androidx.compose.ui.node.a_2); Unit }
        4 -> { apply(arg as androidx.compose.ui.node.a_2); Unit }
        5 -> { apply(arg as androidx.compose.ui.node.a_2); Unit }
        // Index 6 only checks that arg is a Configuration and has no other effect.
        6 -> {
            arg as Configuration
            Unit
        }
        // Index 7 returns false for every InputEvent.
        7 -> {
            arg as InputEvent
            false
        }
        // These indices return the Boolean that test computes for the same index.
        8 -> test(arg as androidx.compose.ui.node.a_2)
        9 -> test(arg as androidx.compose.ui.node.a_2)
        10 -> test(arg as androidx.compose.ui.node.a_2)
        // Index 11 returns arg unchanged once the cast to Payload succeeds.
        11 -> arg as Payload
        12 -> Conversions.convert(arg)
        // Index 13 discards whatever Consumers.accept returns and yields Unit.
        13 -> {
            Consumers.accept(arg)
            Unit
        }
        14 -> test(arg as androidx.compose.ui.node.a_2)
        15 -> test(arg as androidx.compose.ui.node.a_2)
        16 -> test(arg as androidx.compose.ui.node.a_2)
        17 -> {
            // Index 17 expects the layout [text, spanStyles, paragraphStyles, annotations], where
            // each style slot holds a saved range list.
            val list = arg as List<Any?>
            val spanStylesValue = list[1]
            // In this branch and the ones below, a slot holding false or null means absent, and
            // only other values are passed to a saver.
            val spanStyles = if (spanStylesValue == false || spanStylesValue == null) null
                else Savers.annotationRangeListSaver.restore(spanStylesValue) as List<AnnotationRange>?
            val paragraphStylesValue = list[2]
            val paragraphStyles = if (paragraphStylesValue == false || paragraphStylesValue == null) null
                else Savers.annotationRangeListSaver.restore(paragraphStylesValue) as List<AnnotationRange>?
            val text = (list[0] as String?)!!
            val annotationsValue = list[3]
            val annotations = if (annotationsValue == false || annotationsValue == null) null
                else Savers.annotationRangeListSaver.restore(annotationsValue) as List<AnnotationRange>?
            AnnotatedText(text, spanStyles?.ifEmpty { null }, paragraphStyles?.ifEmpty { null }, annotations)
        }
        18 -> {
            val list = arg as List<Any?>
            // Index 18 restores each element through annotationRangeSaver, presized to the input
            // length. A false or null element fails at the !!, so the result never contains null.
            val ranges = ArrayList<AnnotationRange>(list.size)
            val size = list.size
            for (i in 0 until size) {
                val item = list[i]
                val range = if (item == false || item == null) null
                    else Savers.annotationRangeSaver.restore(item) as AnnotationRange?
                ranges.add(range!!)
            }
            ranges
        }
        19 -> {
            val list = arg as List<Any?>
            // Index 19 expects [type, value, start, end, tag]. Type, start, end and tag must be
            // non-null, and the value is decoded according to the type.
            val type = (list[0] as AnnotationType?)!!
            val start = (list[2] as Int?)!!
            val end = (list[3] as Int?)!!
            val tag = (list[4] as String?)!!
            val value = list[1]
            // The branch follows the type's ordinal: 0 is a paragraph style, 1 a span style, 2 a
            // verbatim annotation, 3 a URL annotation and 4 a plain string. For example, ordinal 3
            // with value v yields AnnotationRange(urlAnnotationSaver.restore(v), start, end, tag).
            when (type.ordinal) {
                0 -> {
                    val item = if (value == false || value == null) null
                        else Savers.paragraphStyleSaver.restore(value) as ParagraphStyle?
                    AnnotationRange(item!!, start, end, tag)
                }
                1 -> {
                    val item = if (value == false || value == null) null
                        else Savers.spanStyleSaver.restore(value) as SpanStyle?
                    AnnotationRange(item!!, start, end, tag)
                }
                2 -> {
                    val item = if (value == false || value == null) null
                        else Savers.verbatimAnnotationSaver.restore(value) as VerbatimAnnotation?
                    AnnotationRange(item!!, start, end, tag)
                }
                3 -> {
                    val item = if (value == false || value == null) null
                        else Savers.urlAnnotationSaver.restore(value) as UrlAnnotation?
                    AnnotationRange(item!!, start, end, tag)
                }
                // Ordinal 4 uses the value directly as a String without a saver, and any ordinal
                // above 4 throws.
                4 -> AnnotationRange((value as String?)!!, start, end, tag)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Indices 20 to 22 wrap a single saved primitive in its value type.
        20 -> BaselineShift(arg as Float)
        21 -> Color(arg as ULong)
        22 -> FontWeight(arg as Int)
        23 -> {
            val list = arg as List<Any?>
            // Index 23 restores each saved locale in order into a LocaleList. A false or null
            // entry fails at the !!.
            val locales = ArrayList<Locale>(list.size)
            val size = list.size
            for (i in 0 until size) {
                val item = list[i]
                val locale = if (item == false || item == null) null
                    else Savers.localeSaver.restore(item) as Locale?
                locales.add(locale!!)
            }
            LocaleList(locales)
        }
        // Index 24 parses a language tag string through Locales.delegate and wraps the result in a
        // Locale.
        24 -> Locale(Locales.delegate.parseLanguageTag(arg as String))
        // Index 25 treats false as Offset.Unspecified. Otherwise it reads [x, y], so [3f, 4f]
        // gives offsetOf(3f, 4f).
        25 -> if (arg == false) {
            Offset.Unspecified
        } else {
            val list = arg as List<Any?>
            val x = (list[0] as Float?)!!
            val y = (list[1] as Float?)!!
            offsetOf(x, y)
        }
        26 -> {
            val list = arg as List<Any?>
            // Index 26 expects [textAlign, textDirection, lineHeight, textIndent]. Alignment and
            // direction are stored as they are, a lineHeight of false or null fails at the !!, and
            // textIndent may be absent.
            val textAlign = list[0] as TextAlign?
            val textDirection = list[1] as TextDirection?
            val lineHeightValue = list[2]
            val lineHeight = if (lineHeightValue == false || lineHeightValue == null) null
                else Savers.textUnitSaver.restore(lineHeightValue) as TextUnit?
            val textIndentValue = list[3]
            val textIndent = if (textIndentValue == false || textIndentValue == null) null
                else Savers.textIndentSaver.restore(textIndentValue) as TextIndent?
            ParagraphStyle(textAlign, textDirection, lineHeight!!, textIndent)
        }
        27 -> {
            val list = arg as List<Any?>
            // Index 27 expects [color, offset, blurRadius], and all three must end up non-null.
            val colorValue = list[0]
            val color = if (colorValue == false || colorValue == null) null
                else Savers.colorSaver.restore(colorValue) as Color?
            val offsetValue = list[1]
            // Unlike the other slots, only null counts as absent here, so a false offset value
            // still goes to offsetSaver.restore.
            val offset = if (offsetValue == null) null
                else Savers.offsetSaver.restore(offsetValue) as Offset?
            val blurRadius = (list[2] as Float?)!!
            Shadow(color!!, offset!!, blurRadius)
        }
        28 -> {
            // Index 28 reads slots 0 to 4 as color, fontSize, fontWeight, fontStyle and
            // fontSynthesis, and slots 6 to 13 as fontFeatureSettings, letterSpacing,
            // baselineShift, geometric transform, localeList, background, textDecoration and
            // shadow.
            val list = arg as List<Any?>
            val colorValue = list[0]
            val color = if (colorValue == false || colorValue == null) null
                else Savers.colorSaver.restore(colorValue) as Color?
            val fontSizeValue = list[1]
            val fontSize = if (fontSizeValue == false || fontSizeValue == null) null
                else Savers.textUnitSaver.restore(fontSizeValue) as TextUnit?
            val fontWeightValue = list[2]
            val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
                else Savers.fontWeightSaver.restore(fontWeightValue) as FontWeight?
            val fontStyle = list[3] as FontStyle?
            val fontSynthesis = list[4] as FontSynthesis?
            val fontFeatureSettings = list[6] as String?
            val letterSpacingValue = list[7]
            val letterSpacing = if (letterSpacingValue == false || letterSpacingValue == null) null
                else Savers.textUnitSaver.restore(letterSpacingValue) as TextUnit?
            val baselineShiftValue = list[8]
            val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null
                else Savers.baselineShiftSaver.restore(baselineShiftValue) as BaselineShift?
            val transformValue = list[9]
            val textGeometricTransform = if (transformValue == false || transformValue == null) null
                else Savers.textGeometricTransformSaver.restore(transformValue) as TextGeometricTransform?
            val localeListValue = list[10]
            val localeList = if (localeListValue == false || localeListValue == null) null
                else Savers.localeListSaver.restore(localeListValue) as LocaleList?
            val backgroundValue = list[11]
            val background = if (backgroundValue == false || backgroundValue == null) null
                else Savers.colorSaver.restore(backgroundValue) as Color?
            val textDecorationValue = list[12]
            val textDecoration = if (textDecorationValue == false || textDecorationValue == null) null
                else Savers.textDecorationSaver.restore(textDecorationValue) as TextDecoration?
            val shadowValue = list[13]
            // In the SpanStyle built below, color, fontSize, letterSpacing and background are
            // required and throw if absent, while the other fields may stay null.
            val shadow = if (shadowValue == false || shadowValue == null) null
                else Savers.shadowSaver.restore(shadowValue) as Shadow?
            SpanStyle(
                color!!,
                fontSize!!,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFeatureSettings = fontFeatureSettings,
                letterSpacing = letterSpacing!!,
                baselineShift = baselineShift,
                textGeometricTransform = textGeometricTransform,
                localeList = localeList,
                background = background!!,
                textDecoration = textDecoration,
                shadow = shadow,
            )
        }
        else -> TextDecoration(arg as Int)
    }

    /**
     * Shared stateless instances, one per listed index, so callers can reuse them instead of
     * allocating new ones.
     */
    companion object {
        @JvmField val INSTANCE_0 = IndexedLambda(0)
        @JvmField val INSTANCE_1 = IndexedLambda(1)
        @JvmField val INSTANCE_2 = IndexedLambda(2)
        @JvmField val INSTANCE_3 = IndexedLambda(3)
        @JvmField val INSTANCE_4 = IndexedLambda(4)
        @JvmField val INSTANCE_5 = IndexedLambda(5)
        @JvmField val INSTANCE_6 = IndexedLambda(6)
        @JvmField val INSTANCE_7 = IndexedLambda(7)
        @JvmField val INSTANCE_8 = IndexedLambda(8)
        @JvmField val INSTANCE_9 = IndexedLambda(9)
        @JvmField val INSTANCE_10 = IndexedLambda(10)
        @JvmField val INSTANCE_11 = IndexedLambda(11)
        @JvmField val INSTANCE_12 = IndexedLambda(12)
        @JvmField val INSTANCE_14 = IndexedLambda(14)
        @JvmField val INSTANCE_15 = IndexedLambda(15)
        @JvmField val INSTANCE_16 = IndexedLambda(16)
        @JvmField val INSTANCE_17 = IndexedLambda(17)
        @JvmField val INSTANCE_18 = IndexedLambda(18)
        @JvmField val INSTANCE_19 = IndexedLambda(19)
        @JvmField val INSTANCE_20 = IndexedLambda(20)
        @JvmField val INSTANCE_21 = IndexedLambda(21)
        @JvmField val INSTANCE_22 = IndexedLambda(22)
        @JvmField val INSTANCE_23 = IndexedLambda(23)
        @JvmField val INSTANCE_24 = IndexedLambda(24)
        @JvmField val INSTANCE_25 = IndexedLambda(25)
        @JvmField val INSTANCE_26 = IndexedLambda(26)
        @JvmField val INSTANCE_27 = IndexedLambda(27)
        @JvmField val INSTANCE_28 = IndexedLambda(28)
        @JvmField val INSTANCE_29 = IndexedLambda(29)
    }

    /**
     * Every branch first calls app.u() and changes the node only when it returns true. Indices 1
     * and 2 make the same call, and index 5 or any index not listed reaches s().
     */
    fun apply(app: androidx.compose.ui.node.a_2) {
        when (index) {
            0 -> {
                if (app.u()) app.C(false)
            }
            1 -> {
                if (app.u()) app.A(false)
            }
            2 -> {
                if (app.u()) app.A(false)
            }
            3 -> {
                // B and D are called through the class with app, false and 3, not on the instance.
                if (app.u()) androidx.compose.ui.node.a_2.B(app, false, 3)
            }
            4 -> {
                if (app.u()) androidx.compose.ui.node.a_2.D(app, false, 3)
            }
            else -> {
                if (app.u()) { app.s() }
            }
        }
    }

    /**
     * Indices 8, 14 and 15 run the same merging check, while 9 and any index not listed use
     * app.Y.d(8). A null from h() gives false through the == true comparison.
     */
    fun test(app: androidx.compose.ui.node.a_2): Boolean {
        return when (index) {
            8 -> app.h()?.isMerging == true
            9 -> app.Y.d(8)
            // Index 10 also needs SemanticsKeys.targetKey. For example, a merging result that
            // lacks that key gives false, and so does a null from h().
            10 -> app.h()?.run { isMerging && contains(SemanticsKeys.targetKey) } == true
            14 -> app.h()?.isMerging == true
            15 -> app.h()?.isMerging == true
            else -> app.Y.d(8)
        }
    }
}
