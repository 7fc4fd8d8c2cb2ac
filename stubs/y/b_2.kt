// Stand-in for the UI toolkit's min-lines constrainer (obfuscated y.b_2): the direction, resolved style, density and font resolver it was made for; h is the last one made.
package y

class b_2(
    @JvmField val a: c2.j_2,
    @JvmField val b: q1.z_2,
    @JvmField val c: c2.b_2,
    @JvmField val d: v1.f_2,
) {
    companion object {
        @JvmField
        var h: b_2? = null
    }
}
