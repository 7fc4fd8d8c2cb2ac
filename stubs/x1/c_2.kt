// Stand-in for the UI toolkit's locale (obfuscated x1.c_2): wraps its platform locale.
package x1

class c_2(@JvmField val a: a_2)
