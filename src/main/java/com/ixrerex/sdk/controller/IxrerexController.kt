package com.ixrerex.sdk.controller

import android.content.Context
import com.ixrerex.core.Controller
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface
import com.ixrerex.sdk.scanpart.IxrerexScanPart

/** A scan session as its host drives it: the credentials to scan, start, retry after an error, cancel. */
abstract class IxrerexController {
    abstract val credentials: List<IxrerexCredential>

    /** Starts the credential's first scan part and hands it on with the session's state. */
    abstract fun start(
        credential: IxrerexCredential,
        onScanPart: (IxrerexController, List<IxrerexCredential>, IxrerexCredential?, IxrerexScanPart?) -> Unit
    )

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
