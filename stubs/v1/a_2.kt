// Stand-in for the UI toolkit's changing typeface result (obfuscated v1.a_2): a is the current typeface while fonts load.
package v1

class a_2(@JvmField var a: Any)
