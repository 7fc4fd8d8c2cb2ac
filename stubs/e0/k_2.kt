// Stand-in for the UI runtime's composer interface (obfuscated e0.k_2): takes the content emitted into it.
package e0

interface k_2 {
    fun emit(content: Any?)
}
