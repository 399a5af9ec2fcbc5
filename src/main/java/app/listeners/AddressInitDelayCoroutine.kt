/*
 * Waits 200 milliseconds in the given coroutine scope, then asks the address fragment to recompute
 * whether submitting is enabled.
 */
package app.listeners

import at.post.addressselection.ui.AddressFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AddressInitDelayCoroutine(val fragment: AddressFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        fragment.updateSubmitEnabled()
    }
}
