// Stand-in for the transport library's shared encoder of one request type pair (obfuscated h8.f_2).
package h8

class f_2 private constructor() {
    companion object {
        @JvmField
        val a = f_2()
    }
}
