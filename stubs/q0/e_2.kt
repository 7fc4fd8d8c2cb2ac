// Stand-in for the UI toolkit's single-value corner holder (obfuscated q0.e_2).
package q0

class e_2(@JvmField val a: Float)
