/*
 * The relay builds and owns its own launcher and registers itself on it at construction. Every
 * callback first records a state and, for most states, a payload, then forwards the event.
 * attachListener replays from that same pair. All these methods share one lock, so a replay never
 * interleaves with a new event, and delegate calls run while the lock is held.
 */
package ixrerex.jallelor

import com.jallelor.sdk.JalleLor
import com.jallelor.sdk.JalleLorCallbackLauncher
import com.jallelor.sdk.core.exception.JalleLorException
import java.lang.ref.WeakReference

// Relays JalleLorCallbackLauncher events to a weakly referenced delegate. The last event is remembered
// and replayed to a delegate when it is attached, so a late delegate still learns the current state.
@Suppress("unchecked_cast")
class JalleLorCallbackRelay : JalleLorCallbackLauncher.Listener {

    /**
     * Created here and never replaced, so the relay's registration on it holds for the relay's
     * whole life.
     */
    val launcher: JalleLorCallbackLauncher
    /**
     * Held weakly. Once the delegate is garbage-collected, events are still recorded but no longer
     * forwarded.
     */
    var listenerRef: WeakReference<JalleLorCallbackLauncher.Listener>? = null
    /**
     * Starts as NONE, which attachListener treats as nothing to replay.
     */
    var state: JalleLorState2
    /**
     * Its type follows state: a Pair of progress and message for ON_PROCESSING, a Canceler,
     * exception, or failure or success result for the matching states. onConnecting and
     * onConnected leave it unchanged, and their replay does not read it.
     */
    var pendingResult: Any?

    init {
        launcher = JalleLorCallbackLauncher()
        state = JalleLorState2.NONE
        pendingResult = null
        launcher.setListener(this)
    }

    /**
     * Replaces any earlier delegate and replays only the single latest event. For example, after
     * onConnecting and then onProcessing(0.4, "x"), a new delegate receives only onProcessing(0.4,
     * "x").
     */
    @Synchronized fun attachListener(delegate: JalleLorCallbackLauncher.Listener) {
        listenerRef = WeakReference(delegate)

        // This adds the relay as the listener, but it was done in
        // the constructor.
        launcher.setListener(this)

        when (state) {
            JalleLorState2.ON_CONNECTING -> delegate.onConnecting()
            JalleLorState2.ON_CONNECTED -> delegate.onConnected()
            JalleLorState2.ON_PROCESSING -> {
                // The cast is unchecked. It relies on onProcessing being the only place that sets
                // ON_PROCESSING, and that place stores a Pair.
                val temp = pendingResult as Pair<Double, String>
                delegate.onProcessing(temp.first, temp.second)
            }
            JalleLorState2.ON_SUCCESS -> delegate.onSuccess(pendingResult as JalleLor.SuccessResult)
            JalleLorState2.ON_FAILURE -> delegate.onFailure(pendingResult as JalleLor.FailureResult)
            JalleLorState2.ON_ERROR -> delegate.onError(pendingResult as JalleLorException)
            JalleLorState2.ON_CANCELED -> delegate.onCanceled(pendingResult as JalleLor.Canceler)
            else -> {
            }
        }
    }

    @Synchronized override fun onProcessing(progress: Double, message: String?) {
        // State and payload are set before forwarding. That way, a delegate attached later sees
        // this event even if no delegate was reachable now.
        state = JalleLorState2.ON_PROCESSING
        pendingResult = Pair(progress, message)
        listenerRef?.let { listenerRef -> listenerRef.get()?.let { listener -> listener.onProcessing(progress, message) } }
    }

    @Synchronized override fun onCanceled(canceler: JalleLor.Canceler) {
        state = JalleLorState2.ON_CANCELED
        pendingResult = canceler
        listenerRef?.let { it.get()?.let { listener -> listener.onCanceled(canceler) } }
    }

    @Synchronized override fun onConnected() {
        state = JalleLorState2.ON_CONNECTED
        listenerRef?.let { it.get()?.let { listener -> listener.onConnected() } }
    }

    @Synchronized override fun onConnecting() {
        state = JalleLorState2.ON_CONNECTING
        listenerRef?.let { it.get()?.let { listener -> listener.onConnecting() } }
    }

    @Synchronized override fun onError(exception: JalleLorException) {
        state = JalleLorState2.ON_ERROR
        pendingResult = exception
        listenerRef?.let { it.get()?.let { listener -> listener.onError(exception) } }
    }

    @Synchronized override fun onFailure(result: JalleLor.FailureResult) {
        state = JalleLorState2.ON_FAILURE
        pendingResult = result
        listenerRef?.let { it.get()?.let { listener -> listener.onFailure(result) } }
    }

    @Synchronized override fun onSuccess(result: JalleLor.SuccessResult) {
        state = JalleLorState2.ON_SUCCESS
        pendingResult = result
        listenerRef?.let { it.get()?.let { listener -> listener.onSuccess(result) } }
    }
}
