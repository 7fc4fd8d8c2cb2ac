// Stand-in for the UI toolkit's pointer input scope: the taps reaching a node, as packed x/y positions.
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.channels.Channel

class PointerInputScope {
    val taps = Channel<Long>(Channel.UNLIMITED)

    /** Delivers a tap at the packed position. */
    fun tap(position: Long) {
        taps.trySend(position)
    }
}
