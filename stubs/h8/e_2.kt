// Stand-in for the transport library's shared encoder of one request type pair (obfuscated h8.e_2).
package h8

class e_2 private constructor() {
    companion object {
        @JvmField
        val a = e_2()
    }
}
