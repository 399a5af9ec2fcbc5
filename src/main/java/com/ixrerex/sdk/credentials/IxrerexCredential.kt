package com.ixrerex.sdk.credentials

import java.io.Serializable

/** One credential of a session: what the user scans for one entry of the settings. */
sealed class IxrerexCredential(val category: IxrerexCredentialCategory) : Serializable

/** An identity document, physical (scanned) or digital (a third-party identity service). */
class IxrerexIDCredential : IxrerexCredential(IxrerexCredentialCategory.ID)

/** The user's face with its liveness check. */
class IxrerexFaceCredential : IxrerexCredential(IxrerexCredentialCategory.FACE)

/** A supporting document, photographed or uploaded as a file. */
class IxrerexDocumentCredential : IxrerexCredential(IxrerexCredentialCategory.DOCUMENT) {
    var acquireMode: com.ixrerex.sdk.enums.IxrerexAcquireMode? = null
        private set

    /** Chooses how the document is acquired before the session proceeds to its scan part. */
    fun setConfiguration(mode: com.ixrerex.sdk.enums.IxrerexAcquireMode) {
        acquireMode = mode
    }
}
