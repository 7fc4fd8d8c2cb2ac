// Stand-in for the UI toolkit's typeface request (obfuscated v1.s_2): family, weight, style, synthesis and loader cache key.
package v1

data class s_2(val family: g_2?, val weight: n_2, val style: Int, val synthesis: Int, val cacheKey: Any?)
