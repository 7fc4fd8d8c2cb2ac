// Stand-in for the UI runtime's persistent linked set (obfuscated k0.b_2): first (D) and last (E) entries and each entry's links (F).
package k0

class b_2(@JvmField val D: Any?, @JvmField val E: Any?, @JvmField val F: j0.b_2) : h0.g_2
