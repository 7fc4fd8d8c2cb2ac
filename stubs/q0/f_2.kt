// Stand-in for the UI toolkit's two-value holder (obfuscated q0.f_2).
package q0

class f_2(@JvmField val a: Float, @JvmField val b: Float)
