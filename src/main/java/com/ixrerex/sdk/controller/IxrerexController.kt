package com.ixrerex.sdk.controller

import android.content.Context
import com.ixrerex.core.Controller
import com.ixrerex.core.data.country.Country
import com.ixrerex.core.data.document.PhysicalDocumentType
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface
import com.ixrerex.sdk.scanpart.IxrerexScanPart

/**
 * A scan session as its host drives it: the credentials to scan, the countries and documents its settings allow,
 * start, finish (the upload of what was scanned), retry after an error, cancel.
 */
abstract class IxrerexController {
    abstract val credentials: List<IxrerexCredential>

    /** The countries whose documents the session's settings define, by name. */
    abstract val countries: List<Country>

    /** The physical document types of [country] that the session's settings define. */
    abstract fun getDocumentTypes(country: Country): List<PhysicalDocumentType>

    /**
     * Starts the credential's scan part and hands it on with the session's state; an ID credential whose document is
     * not chosen yet (IxrerexIDCredential.setConfiguration) is handed on without one.
     */
    abstract fun start(
        credential: IxrerexCredential,
        onScanPart: (IxrerexController, List<IxrerexCredential>, IxrerexCredential?, IxrerexScanPart?) -> Unit
    )

    /** Every credential is scanned: what the parts took goes to the back end, then the host hears the result. */
    abstract fun finish()

    abstract fun retry(error: IxrerexError)

    abstract fun cancel()

    companion object {
        fun create(token: String, dataCenter: IxrerexDataCenter, listener: IxrerexControllerInterface): IxrerexController =
            Controller(token, dataCenter, listener).also { it.initialize() }

        /** A session whose scan parts work with the host's [context]. */
        fun create(context: Context, token: String, dataCenter: IxrerexDataCenter, listener: IxrerexControllerInterface): IxrerexController =
            Controller(token, dataCenter, listener).also {
                it.context = context.applicationContext ?: context
                it.initialize()
            }
    }
}
