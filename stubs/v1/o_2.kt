// Stand-in for the UI toolkit's platform resolve interceptor (obfuscated v1.o_2): may change each part of a request; passes all through by default.
package v1

open class o_2 {
    open fun d(family: g_2?): g_2? = family
    open fun c(weight: n_2): n_2 = weight
    open fun b(style: Int): Int = style
    open fun a(synthesis: Int): Int = synthesis
}
