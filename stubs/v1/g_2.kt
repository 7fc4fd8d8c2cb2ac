// Stand-in for the UI toolkit's font family (obfuscated v1.g_2): named by its family name.
package v1

data class g_2(val name: String)
