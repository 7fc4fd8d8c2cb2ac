// Stand-in for the UI toolkit's font style (obfuscated v1.l_2): a is 0 for upright, 1 for italic.
package v1

class l_2(@JvmField val a: Int)
