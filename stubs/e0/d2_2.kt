// Stand-in for the UI runtime's shared state cell (obfuscated e0.d2_2): v holds the shared linked set; k swaps it only when unchanged.
package e0

import java.util.concurrent.atomic.AtomicReference

class d2_2(initial: Any?) {
    private val cell = AtomicReference(initial)

    val value: Any?
        get() = cell.get()

    /** Sets update when the value is still expected; false when another writer changed it. */
    fun k(expected: Any?, update: Any?): Boolean = cell.compareAndSet(expected, update)

    companion object {
        @JvmField
        val v = d2_2(ce.i_2.m)
    }
}
