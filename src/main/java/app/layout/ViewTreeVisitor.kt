package app.layout

import android.view.View
import android.view.ViewGroup

/**
 * Walks [view] and, when it is a [ViewGroup], all of its descendants.
 */
class ViewTreeVisitor(private val view: View) {

    /**
     * Yields [view] first, followed by its descendants in pre-order
     * depth-first order.
     */
    fun views(): Sequence<View> = sequence {
        val self = view
        // The root always comes first, and a plain View yields only itself.
        yield(self)
        if (self is ViewGroup) {
            yieldAll(ViewTreeWalker(self).views())
        }
    }
}
