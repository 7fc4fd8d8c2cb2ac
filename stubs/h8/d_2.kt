// Stand-in for the transport library's shared encoder of one request type pair (obfuscated h8.d_2).
package h8

class d_2 private constructor() {
    companion object {
        @JvmField
        val a = d_2()
    }
}
