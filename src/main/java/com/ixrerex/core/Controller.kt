package com.ixrerex.core

// Stand-in for the scanner's engine (settings from its back end, scan parts, extraction, upload), which is not in
// the tree: it offers one ID credential for a session token and reports that no scan part can run here.

import android.content.Context
import com.ixrerex.core.api.BackendManager
import com.ixrerex.core.data.document.DefaultCountryDocumentProvider
import com.ixrerex.core.error.Error
import com.ixrerex.core.models.AuthorizationModel
import com.ixrerex.sdk.consent.IxrerexConsentItem
import com.ixrerex.core.models.CredentialsModel
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.sdk.controller.IxrerexController
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory
import com.ixrerex.sdk.credentials.IxrerexCredentialInfo
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface
import com.ixrerex.sdk.result.IxrerexResult
import com.ixrerex.sdk.scanpart.IxrerexScanPart
import ixrerex.core.ErrorNotifier
import ixrerex.core.InitializedNotifier
import ixrerex.core.NotifyFinishedAction

class Controller internal constructor(
    private val token: String,
    val dataCenter: IxrerexDataCenter,
    @JvmField var controllerInterface: IxrerexControllerInterface?
) : IxrerexController() {

    val dataManager = DataManager()

    /** The host's context, given when the session is created. */
    lateinit var context: Context

    /** The session's token and picture key. */
    val authorizationModel: AuthorizationModel
        get() = dataManager[AuthorizationModel::class.java].also { if (it.token.isEmpty()) it.token = token }

    /** The client of the scanner's back end. */
    val backendManager: BackendManager by lazy { BackendManager(this) }

    override var credentials: List<IxrerexCredential> = emptyList()
        private set

    /** The consents the session's settings ask for; null when they ask for none. */
    var consentItems: List<IxrerexConsentItem>? = null

    /** The documents of each country the session's settings define. */
    val countryDocumentProvider = DefaultCountryDocumentProvider()

    /** Takes the credentials the session's settings define, and their infos for the host. */
    fun updateCredentials(credentials: List<IxrerexCredential>) {
        this.credentials = credentials
        dataManager[CredentialsModel::class.java].credentialInfos = credentials.map { IxrerexCredentialInfo(it.category) }
    }

    /** The settings are processed: the host hears of the credentials and consents. */
    fun onSettingsProcessed() {
        InitializedNotifier(this, consentItems).invoke()
    }

    internal fun initialize() {
        if (token.isBlank()) {
            onError(IxrerexError(ERROR_TOKEN, "No session token was given", false))
            return
        }
        credentials = listOf(IxrerexIDCredential())
        dataManager[CredentialsModel::class.java].credentialInfos = listOf(IxrerexCredentialInfo(IxrerexCredentialCategory.ID))
        InitializedNotifier(this, null).invoke()
    }

    override fun start(
        credential: IxrerexCredential,
        onScanPart: (IxrerexController, List<IxrerexCredential>, IxrerexCredential?, IxrerexScanPart?) -> Unit
    ) {
        onScanPart(this, credentials, credential, null)
        onError(IxrerexError(ERROR_SCAN, "The scanner is not available on this device", false))
    }

    override fun retry(error: IxrerexError) {
        if (error.isRetryPossible) initialize()
    }

    override fun cancel() {
        NotifyFinishedAction(this, IxrerexResult(false)).invoke()
    }

    fun onError(error: IxrerexError) {
        ErrorNotifier(this, error).invoke()
    }

    fun onError(error: Error) {
        onError(error.toIxrerexError())
    }

    /** A back-end call failed: the host hears of it as a retryable error named after the call. */
    fun onError(throwable: Throwable?, call: Class<*>?) {
        onError(IxrerexError(ERROR_CALL, "${call?.simpleName ?: "call"} failed: ${throwable?.message ?: "unknown error"}", true))
    }

    companion object {
        const val ERROR_TOKEN = "TOKEN_MISSING"
        const val ERROR_SCAN = "SCAN_UNAVAILABLE"
        const val ERROR_CALL = "CALL_FAILED"
    }
}
