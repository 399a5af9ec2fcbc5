package app.observers

import androidx.lifecycle.Observer
import at.post.authentication.AuthenticationHandler.AuthEvent
import connectivity.NavigationCallback

/**
 * Reports a sign-in retried from the no network screen to that screen's [delegate]: started, still
 * offline (refreshed), or done (finished). A cancelled sign-in is not reported.
 */
class NoNetworkAuthObserver(private val delegate: NavigationCallback) : Observer<AuthEvent> {
    override fun onChanged(value: AuthEvent) {
        when (value) {
            AuthEvent.Started -> delegate.onRetryStarted()
            AuthEvent.Refreshed -> delegate.onOffline()
            AuthEvent.Finished -> delegate.onRetryRequested()
            else -> Unit
        }
    }
}
