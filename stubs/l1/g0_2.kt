// Stand-in for the UI toolkit's platform locale-list helpers (obfuscated l1.g0_2).
package l1

import android.os.LocaleList
import java.util.Locale

object g0_2 {
    /** The platform locale list of the given locales, in order. */
    @JvmStatic
    fun h(vararg locales: Locale): LocaleList = LocaleList(*locales)

    /** Hands the list out as a plain object, so callers need not name the API 24 type. */
    @JvmStatic
    fun i(localeList: LocaleList): Any = localeList
}
