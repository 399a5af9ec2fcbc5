package com.ixrerex.sdk.credentials

import java.io.Serializable

/** One credential of a session: what the user scans for one entry of the settings. */
sealed class IxrerexCredential(val category: IxrerexCredentialCategory) : Serializable

/** An identity document, physical (scanned) or digital (a third-party identity service). */
class IxrerexIDCredential : IxrerexCredential(IxrerexCredentialCategory.ID) {
    /** The issuing country the user chose. */
    var country: com.ixrerex.core.data.country.Country? = null
        private set

    /** The document the user chose; its scan part starts once it is set. */
    var document: com.ixrerex.sdk.document.IxrerexDocument? = null
        private set

    /** Chooses the document and its country before the session proceeds to its scan part. */
    fun setConfiguration(country: com.ixrerex.core.data.country.Country?, document: com.ixrerex.sdk.document.IxrerexDocument) {
        this.country = country
        this.document = document
    }
}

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
