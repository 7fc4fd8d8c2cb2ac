// Stand-in for the analytics library's value supplier (obfuscated m9.r3_2).
package m9

interface r3_2 {
    fun b(): Any?
}
