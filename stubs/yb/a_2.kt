// Stand-in for a config library's string lookup (obfuscated yb.a_2).
package yb

interface a_2 {
    fun g(key: String?, defaultValue: String?): String?
}
