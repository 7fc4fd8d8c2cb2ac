// Stand-in for the UI toolkit's locale list (obfuscated x1.d_2): locales in order of preference.
package x1

class d_2(private val locales: List<c_2>) : Iterable<c_2> {
    override fun iterator(): Iterator<c_2> = locales.iterator()
}
