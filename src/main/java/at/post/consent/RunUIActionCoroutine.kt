/*
 * Waits for consent, then posts the event and runs the UI action together on the main thread; the
 * two response exceptions each post a fallback event instead.
 */
package at.post.consent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runUIAction(consentHandler: ConsentHandler, consentEvent: ConsentHandler.ConsentEvent, uiAction: () -> Unit) {
    try {
        consentHandler.awaitConsent()
        // State update and UI action run on the main thread
        withContext(Dispatchers.Main) {
            consentHandler.postState(consentEvent)
            uiAction()
        }
    } catch (e: ConsentHandler.FailedResponseException) {
        // Fallback events are posted from the caller's dispatcher, and any other exception
        // propagates.
        consentHandler.postState(ConsentHandler.ConsentEvent.ShowVendorListEvent)
    } catch (e: ConsentHandler.ErrorResponseException) {
        consentHandler.postState(ConsentHandler.ConsentEvent.ConfirmChoicesEvent)
    }
}
