package coroutines

import continuation.Resumable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of a hand-written state machine's continuation: each resume runs resumeStep, and a result
 * that is not COROUTINE_SUSPENDED (or a failure) goes on to the completion.
 */
abstract class ContinuationBase(val completion: Resumable) : Resumable {
    override val context: CoroutineContext
        get() = completion.context

    abstract fun resumeStep(outcome: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            resumeStep(result.getOrThrow())
        } catch (exception: Throwable) {
            completion.resumeWith(Result.failure(exception))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(outcome))
        }
    }
}
