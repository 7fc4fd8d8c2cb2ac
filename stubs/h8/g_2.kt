// Stand-in for the transport library's shared encoder of one request type pair (obfuscated h8.g_2).
package h8

class g_2 private constructor() {
    companion object {
        @JvmField
        val a = g_2()
    }
}
