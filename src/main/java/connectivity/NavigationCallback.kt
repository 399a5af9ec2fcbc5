package connectivity

import androidx.lifecycle.LifecycleOwner

/**
 * What the no network screen hands to the screen that opened it when the user tries again: the
 * screen reports how its retry goes, and the identifier tells which request is retried.
 */
interface NavigationCallback : LifecycleOwner {
    fun onRetryStarted()
    fun onOffline()
    fun onRetryRequested()
    fun getIdentifier(): String?

    /** The tag of the retried request, which the retrying screen checks. */
    fun retryTag(): String? = getIdentifier()
}
