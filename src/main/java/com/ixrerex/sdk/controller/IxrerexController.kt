package com.ixrerex.sdk.controller

// Stand-in for the scanner's engine (settings from its back end, scan parts, extraction, upload), which is not in
// the tree: it offers one ID credential for a session token and reports that no scan part can run here.

import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory
import com.ixrerex.sdk.credentials.IxrerexCredentialInfo
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface
import com.ixrerex.sdk.result.IxrerexResult
import com.ixrerex.sdk.scanpart.IxrerexScanPart

class IxrerexController private constructor(
    private val token: String,
    val dataCenter: IxrerexDataCenter,
    private val listener: IxrerexControllerInterface
) {
    var credentials: List<IxrerexCredential> = emptyList()
        private set

    private fun initialize() {
        if (token.isBlank()) {
            listener.onError(IxrerexError(ERROR_TOKEN, "No session token was given", false))
            return
        }
        credentials = listOf(IxrerexIDCredential())
        listener.onInitialized(listOf(IxrerexCredentialInfo(IxrerexCredentialCategory.ID)), null)
    }

    /** Starts the credential's first scan part and hands it on; here no scan part can run. */
    fun start(
        credential: IxrerexCredential,
        onScanPart: (IxrerexController, List<IxrerexCredential>, IxrerexCredential?, IxrerexScanPart?) -> Unit
    ) {
        onScanPart(this, credentials, credential, null)
        listener.onError(IxrerexError(ERROR_SCAN, "The scanner is not available on this device", false))
    }

    fun retry(error: IxrerexError) {
        if (error.isRetryPossible) initialize()
    }

    fun cancel() {
        listener.onFinished(IxrerexResult(false))
    }

    companion object {
        const val ERROR_TOKEN = "TOKEN_MISSING"
        const val ERROR_SCAN = "SCAN_UNAVAILABLE"

        fun create(token: String, dataCenter: IxrerexDataCenter, listener: IxrerexControllerInterface) =
            IxrerexController(token, dataCenter, listener).also { it.initialize() }
    }
}
