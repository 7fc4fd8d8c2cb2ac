// Stand-in for the UI toolkit's font weight (obfuscated v1.n_2): 1 to 1000.
package v1

data class n_2(@JvmField val a: Int)
