package app.layout

import android.view.View
import android.view.ViewGroup

/**
 * Depth-first walk over all descendants of [root], in pre-order; [root]
 * itself is not included.
 */
class ViewTreeWalker(private val root: ViewGroup) {
    fun views(): Sequence<View> = sequence {
        val viewGroup = root
        // The child count is read once, when the sequence starts to be consumed.
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val child = viewGroup.getChildAt(i)
            yield(child)
            if (child is ViewGroup) {
                // Each nested group gets its own lazy walker, so nesting depth equals tree depth.
                yieldAll(ViewTreeWalker(child).views())
            }
        }
    }
}
