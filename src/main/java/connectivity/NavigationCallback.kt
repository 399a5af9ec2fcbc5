package connectivity

/**
 * What the no network screen hands to the screen that opened it when the user tries again: the
 * screen reports how its retry goes, and the identifier tells which request is retried.
 */
interface NavigationCallback {
    fun onRetryStarted()
    fun onOffline()
    fun onRetryRequested()
    fun getIdentifier(): String?
}
