// Stand-in for the UI toolkit's density (obfuscated c2.b_2): m() is pixels per dp.
package c2

interface b_2 {
    fun m(): Float
}
