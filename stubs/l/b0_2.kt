// Stand-in for the app-compat library's menu presenter callback (obfuscated l.b0_2).
package l

interface b0_2 {
    fun c(menu: o_2?, allMenusAreClosing: Boolean)
    fun j(menu: o_2?): Boolean
}
