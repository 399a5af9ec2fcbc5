package com.ixrerex.sdk.interfaces

import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate

/** What a running scan part tells its host: the step it has reached and its updates, each with its data. */
interface IxrerexScanPartInterface {
    fun onScanStep(scanStep: IxrerexScanStep, data: Any?)

    fun onUpdate(update: IxrerexScanUpdate, data: Any?)
}
