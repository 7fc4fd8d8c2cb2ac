// Stand-in for the UI toolkit's content holder (obfuscated z0.f_2): f is its content.
package z0

class f_2(@JvmField val f: Any?)
