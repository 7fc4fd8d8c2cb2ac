// Stand-in for the analytics library's flag initialization holder (obfuscated m9.v_2): reading a makes sure the flags are set up.
package m9

object v_2 {
    @JvmField
    val a = Any()
}
