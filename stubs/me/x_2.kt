// Stand-in for the UI toolkit's text style helpers (obfuscated me.x_2).
package me

object x_2 {
    /** The style with its defaults filled for the layout direction; this stand-in's styles carry every field already. */
    @JvmStatic
    fun a0(style: q1.z_2, layoutDirection: c2.j_2): q1.z_2 = style
}
