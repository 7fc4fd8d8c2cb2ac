package text

import app.ui.dispatch.IndexedLambda
import style.TextGeometricTransform
import style.TextIndent
import units.TextUnit

/** Turns a saved form back into its value. */
class Saver(private val restoreFunction: (Any?) -> Any?) {
    fun restore(value: Any?): Any? = restoreFunction(value)
}

/** The savers of text values; restoring a nested value goes through the saver of its type. */
object Savers {
    @JvmField val annotationRangeListSaver = Saver(IndexedLambda.INSTANCE_18)
    @JvmField val annotationRangeSaver = Saver(IndexedLambda.INSTANCE_19)
    @JvmField val baselineShiftSaver = Saver(IndexedLambda.INSTANCE_20)
    @JvmField val colorSaver = Saver(IndexedLambda.INSTANCE_21)
    @JvmField val fontWeightSaver = Saver(IndexedLambda.INSTANCE_22)
    @JvmField val localeListSaver = Saver(IndexedLambda.INSTANCE_23)
    @JvmField val localeSaver = Saver(IndexedLambda.INSTANCE_24)
    @JvmField val offsetSaver = Saver(IndexedLambda.INSTANCE_25)
    @JvmField val paragraphStyleSaver = Saver(IndexedLambda.INSTANCE_26)
    @JvmField val shadowSaver = Saver(IndexedLambda.INSTANCE_27)
    @JvmField val spanStyleSaver = Saver(IndexedLambda.INSTANCE_28)
    @JvmField val textDecorationSaver = Saver(IndexedLambda.INSTANCE_29)
    @JvmField val verbatimAnnotationSaver = Saver { VerbatimAnnotation(it as String) }
    @JvmField val urlAnnotationSaver = Saver { UrlAnnotation(it as String) }

    /** Saved as [value, type]. */
    @JvmField val textUnitSaver = Saver {
        val list = it as List<*>
        TextUnit(list[0] as Float, list[1] as Int)
    }

    /** Saved as [saved first line, saved rest lines]. */
    @JvmField val textIndentSaver = Saver {
        val list = it as List<*>
        TextIndent(textUnitSaver.restore(list[0]) as TextUnit, textUnitSaver.restore(list[1]) as TextUnit)
    }

    /** Saved as [scaleX, skewX]. */
    @JvmField val textGeometricTransformSaver = Saver {
        val list = it as List<*>
        TextGeometricTransform(list[0] as Float, list[1] as Float)
    }
}
