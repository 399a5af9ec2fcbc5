package com.ixrerex.sdk.scanpart

import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.retry.IxrerexRetryReason

/** One step of a credential's scan (a document side, the face, an upload), as the host drives it. */
interface IxrerexScanPart {
    val scanMode: IxrerexScanMode

    fun start()

    fun retry(reason: IxrerexRetryReason)

    fun cancel()
}
