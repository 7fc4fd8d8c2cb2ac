// Stand-in for the UI toolkit's fixed typeface result (obfuscated v1.t_2): D is the typeface, which never changes.
package v1

class t_2(@JvmField val D: Any)
