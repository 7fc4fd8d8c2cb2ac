package media.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import e0.z0_2

/**
 * Suspends until pointer input is cancelled; every tap saves stateHolder.
 */
suspend fun PointerInputScope.collectState(stateHolder: z0_2, onSave: (z0_2) -> Unit) {
    // Only taps are handled; double tap, long press and press use the defaults
    detectTapGestures(onTap = { onSave(stateHolder) })
}
