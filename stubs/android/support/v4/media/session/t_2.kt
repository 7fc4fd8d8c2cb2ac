// Stand-in for the UI toolkit's typeface dirty tracker (obfuscated t_2): a changing typeface result, its typeface when tracked (G) and the previous tracker.
package android.support.v4.media.session

class t_2(@JvmField val result: Any, @JvmField val previous: Any?) {
    @JvmField
    val G: Any = (result as v1.a_2).a
}
