package com.ixrerex.sdk.interfaces

import com.ixrerex.sdk.consent.IxrerexConsentItem
import com.ixrerex.sdk.credentials.IxrerexCredentialInfo
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.result.IxrerexResult

/** What the scanner's controller tells its host: set up, failed, or done, and the steps of the running scan part. */
interface IxrerexControllerInterface : IxrerexScanPartInterface {
    fun onInitialized(credentialInfos: List<IxrerexCredentialInfo>, consentItems: List<IxrerexConsentItem>?)

    fun onError(error: IxrerexError)

    fun onFinished(result: IxrerexResult)
}
