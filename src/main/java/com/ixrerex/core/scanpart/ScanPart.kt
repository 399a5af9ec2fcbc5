package com.ixrerex.core.scanpart

import android.net.Uri
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.core.Controller
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.retry.IxrerexRetryReason
import com.ixrerex.sdk.scanpart.IxrerexScanPart
import com.ixrerex.sdk.views.IxrerexAnimationView

/**
 * One scan part of a credential as the engine runs it: it works on its [scanPartModel] and tells the host through
 * [scanPartInterface] which step it has reached.
 */
abstract class ScanPart<T : ScanPartModel>(
    val controller: Controller,
    val credential: IxrerexCredential,
    scanPartModel: T,
    val scanPartInterface: IxrerexScanPartInterface
) : IxrerexScanPart {

    /** The model of the part being scanned. */
    var scanPartModel: T = scanPartModel
        protected set

    /** True once the part has all it needs; the credential can then finish. */
    var complete = false

    open val isCancelable: Boolean
        get() = true

    /** Whether the part can fall back to a simpler way of scanning. */
    open fun getHasFallback(): Boolean = false

    override fun start() {
        complete = false
    }

    override fun retry(reason: IxrerexRetryReason) {
        reset()
    }

    override fun cancel() {}

    /** Resets what the part has collected, for a new try. */
    open fun reset() {
        complete = false
    }

    /** A deep link that opened the app while the part runs; true when the part used it. */
    open fun consume(deepLink: Uri): Boolean = false

    /** Shows the part's help animation in [animationView]. */
    open fun getHelpAnimation(animationView: IxrerexAnimationView) {}

    /** Moves the part to [scanStep] and tells the host, with the step's data. */
    fun sendScanStep(scanStep: IxrerexScanStep, data: Any? = null) {
        scanPartModel.scanStep = scanStep
        scanPartInterface.onScanStep(scanStep, data)
    }

    /** As [sendScanStep], recording the step in the analytics with [analyticsData]. */
    fun sendScanStep(scanStep: IxrerexScanStep, data: Any?, analyticsData: MetaInfo?) {
        Analytics.add(MobileEvents.misc("scanStep_" + scanStep.name, analyticsData))
        sendScanStep(scanStep, data)
    }
}
