// Stand-in for the UI toolkit's tap gesture detector: hands each tap of the scope to onTap until cancelled.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(onTap: ((Long) -> Unit)? = null) {
    while (true) {
        val position = taps.receive()
        onTap?.invoke(position)
    }
}
