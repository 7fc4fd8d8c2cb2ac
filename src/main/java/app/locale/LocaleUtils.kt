package app.locale

import l1.g0_2
import x1.d_2

/**
 * Converts Compose locale lists into platform locale lists.
 */
object LocaleUtils {

    /**
     * Builds the platform locale list object for [localeList].
     */
    fun toLocaleList(localeList: d_2): Any? {
        // The array keeps the entries in their original order.
        val locales = localeList.map { it.a.a }.toTypedArray()
        return g0_2.i(g0_2.h(*locales))
    }

    /**
     * Sets the locales of [localeList] as the text locales of [paint].
     */
    fun applyLocales(paint: y1.d_2, localeList: d_2) {
        val locales = localeList.map { it.a.a }.toTypedArray()
        // This builds the same list as toLocaleList, but sets it on the paint directly.
        paint.setTextLocales(g0_2.h(*locales))
    }
}
