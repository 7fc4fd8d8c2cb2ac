// Stand-in for the UI runtime's composer (obfuscated e0.q_2): keeps emitted content and whether the current group may be skipped.
package e0

class q_2(@JvmField var skipping: Boolean) : k_2 {
    @JvmField
    val emitted = ArrayList<Any?>()
    @JvmField
    var skippedGroups = 0

    override fun emit(content: Any?) {
        emitted.add(content)
    }

    /** Whether the current group may be skipped. */
    fun z(): Boolean = skipping

    /** Skips to the end of the current group. */
    fun K() {
        skippedGroups++
    }
}
