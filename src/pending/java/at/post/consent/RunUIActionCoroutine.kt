package at.post.consent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Awaits consent, then posts consentEvent and runs uiAction; if awaiting fails, uiAction never
 * runs.
 */
suspend fun runUIAction(consentHandler: ConsentHandler, consentEvent: ConsentHandler.ConsentEvent, uiAction: () -> Unit) {
    try {
        awaitConsent(consentHandler)
        // State update and UI action run on the main thread
        withContext(Dispatchers.Main) {
            postState(consentHandler, consentEvent)
            uiAction()
        }
    } catch (e: ConsentHandler.FailedResponseException) {
        // A failed response falls back to showing the vendor list.
        postState(consentHandler, ConsentHandler.ConsentEvent.ShowVendorListEvent)
    } catch (e: ConsentHandler.ErrorResponseException) {
        // An error response asks the user to confirm choices instead.
        postState(consentHandler, ConsentHandler.ConsentEvent.ConfirmChoicesEvent)
    }
}
