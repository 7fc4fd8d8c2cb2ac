// Stand-in for the UI toolkit's platform locale wrapper (obfuscated x1.a_2): holds a java.util.Locale.
package x1

class a_2(@JvmField val a: java.util.Locale)
