// Stand-in for the media library's failed DRM session (obfuscated l4.w_2): holds its error.
package l4

class w_2(@JvmField val a: l_2) : m_2
