// Stand-in for the UI toolkit's shared instance holder (obfuscated f1.l_2).
package f1

object l_2 {
    @JvmField
    val a = Any()
}
