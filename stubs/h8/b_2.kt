// Stand-in for the transport library's shared encoder of one request type pair (obfuscated h8.b_2).
package h8

class b_2 private constructor() {
    companion object {
        @JvmField
        val a = b_2()
    }
}
