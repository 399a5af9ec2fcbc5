/*
 * Adds a coroutine context and a cached, releasable interceptor wrapper to a continuation.
 * intercepted() builds the wrapper once, and releaseIntercepted() hands it back and leaves a
 * completed marker.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContinuationBase : BaseContinuation {
    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Returns this continuation wrapped by the context's [ContinuationInterceptor], caching the result.
     */
    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also {
                intercepted = it
            }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper distinct from this came from an interceptor and needs releasing.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}
