// Stand-in for the UI toolkit's font family resolver (obfuscated v1.h_2): b is its interceptor, loader turns a request into a typeface result.
package v1

class h_2(@JvmField val b: o_2, private val loader: (s_2) -> Any) : f_2 {
    /** Resolves request: a t_2 for a fixed typeface, an a_2 for one still loading. */
    fun a(request: s_2): Any = loader(request)
}
