// Stand-in for the UI runtime's linked-set links (obfuscated k0.a_2): the previous (a) and next (b) entries.
package k0

class a_2(@JvmField val a: Any?, @JvmField val b: Any?)
