package continuation

import kotlin.coroutines.Continuation

/** A continuation that the hand-written state machines take as their completion. */
interface Resumable : Continuation<Any?>
