// Stand-in for the media library's DRM session exception (obfuscated l4.l_2): the cause and its error code.
package l4

class l_2(cause: Throwable, @JvmField val a: Int) : java.io.IOException(cause)
