// Stand-in for the UI toolkit's content helpers (obfuscated ce.i_2): emits content into a composer; m is the empty linked set.
package ce

import e0.k_2

object i_2 {
    /** The empty linked set: no first or last entry, no links. */
    @JvmField
    val m: Any = k0.b_2(null, null, j0.b_2.F)

    /** Emits content into composer; modifier, changed and defaults are the call's usual extras. */
    @JvmStatic
    fun f(content: Any?, modifier: Any?, composer: k_2, changed: Int, defaults: Int) {
        composer.emit(content)
    }
}
