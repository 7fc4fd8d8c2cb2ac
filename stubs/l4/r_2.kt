// Stand-in for the media library's DRM session reference (obfuscated l4.r_2): n is the reference that holds nothing.
package l4

interface r_2 {
    companion object {
        @JvmField
        val n: r_2 = object : r_2 {}
    }
}
