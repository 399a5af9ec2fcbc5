package com.ixrerex.core

// Stand-in for the scanner's engine (settings from its back end, scan parts, extraction, upload), which is not in
// the tree: it offers one ID credential for a session token and reports that no scan part can run here.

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

    override var credentials: List<IxrerexCredential> = emptyList()
        private set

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

    companion object {
        const val ERROR_TOKEN = "TOKEN_MISSING"
        const val ERROR_SCAN = "SCAN_UNAVAILABLE"
    }
}
