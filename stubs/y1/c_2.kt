// Stand-in for the UI toolkit's paragraph intrinsics (obfuscated y1.c_2): holds the font resolver (e) and the chain of typeface trackers (j).
package y1

class c_2(@JvmField val e: Any?) {
    @JvmField
    var j: Any? = null
}
