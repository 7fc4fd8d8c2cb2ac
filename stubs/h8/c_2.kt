// Stand-in for the transport library's shared encoder of one request type pair (obfuscated h8.c_2).
package h8

class c_2 private constructor() {
    companion object {
        @JvmField
        val a = c_2()
    }
}
