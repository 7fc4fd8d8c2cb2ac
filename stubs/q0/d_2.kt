// Stand-in for the UI toolkit's single-value size holder (obfuscated q0.d_2).
package q0

class d_2(@JvmField val a: Float)
