package com.ixrerex.core.api

// Stand-in for the client of the scanner's back end, a remote server that cannot be reached here: every call fails
// at once and the controller reports the failure to the host as a retryable error.

import com.ixrerex.core.Controller
import com.ixrerex.core.api.calls.DigitalIdentityOutcomeCall
import com.ixrerex.core.api.calls.DigitalIdentityWebViewCall
import java.io.IOException

class BackendManager(private val controller: Controller) {

    private var cancelled = false

    /** Requests the digital identity service's page for the document type, in the user's language and theme. */
    fun digitalIdentityWebView(token: String, digitalDocumentType: String, locale: String, darkMode: Boolean) {
        fail(DigitalIdentityWebViewCall::class.java)
    }

    /** Requests the outcome of the digital identity's verification. */
    fun digitalIdentityOutcome(token: String) {
        fail(DigitalIdentityOutcomeCall::class.java)
    }

    /** Cancels the running call; its answer is dropped. */
    fun cancelCall(cancelAll: Boolean) {
        cancelled = cancelAll
    }

    private fun fail(call: Class<*>) {
        cancelled = false
        controller.onError(IOException("The scanner's back end cannot be reached"), call)
    }
}
