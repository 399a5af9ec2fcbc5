/*
 * Runs a scan step in which the user verifies through a backend-supplied web page, and the result
 * comes back by deep link. start() and retry() call startWebView to request the page; onResult
 * stores its HTML, builds baseUrl and moves the step to DIGITAL_IDENTITY_VIEW. After
 * thirdPartyVerificationStarted sets THIRD_PARTY_VERIFICATION, consume accepts the redirect and
 * requests the outcome, which onResult maps to CAN_FINISH or RETRY. Every phase is reported
 * through sendScanStep, and cancel stops the pending backend call and resets the part.
 */
package ixrerex.digitalidentity

import android.net.Uri
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.log.Log
import com.ixrerex.core.Controller
import com.ixrerex.core.api.calls.DigitalIdentityOutcomeCall
import com.ixrerex.core.api.calls.DigitalIdentityWebContentResult
import com.ixrerex.core.api.calls.DigitalIdentityWebViewCall
import com.ixrerex.core.interfaces.DigitalIdScanPartInterface
import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.core.models.DigitalIdScanPartModel
import com.ixrerex.core.network.ApiBinding
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.core.util.LocaleUtil
import com.ixrerex.core.util.getBcp47
import com.ixrerex.core.util.getDeviceUtil
import com.ixrerex.digitalidentity.R
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.retry.IxrerexRetryReason
import com.ixrerex.sdk.retry.IxrerexRetryReasonDigitalIdentity
import com.ixrerex.sdk.views.IxrerexAnimationView
import org.json.JSONObject
import java.util.Locale

class DigitalIdentityScanPart(
    controller: Controller,
    credential: IxrerexIDCredential,
    scanPartModel: DigitalIdScanPartModel,
    scanPartInterface: IxrerexScanPartInterface
) : ScanPart<DigitalIdScanPartModel>(controller, credential, scanPartModel, scanPartInterface), DigitalIdScanPartInterface, ApiBinding {

    override val scanMode = IxrerexScanMode.WEB
    /**
     * Stays empty until the web view call result arrives, when onResult sets it to the request URL
     * followed by query parameters.
     */
    override var baseUrl: String = ""

    override var html: String = ""

    /**
     * These are the two call classes whose results reach onResult and onError, and onResult
     * branches on exactly these two.
     */
    override fun getBindingClasses(): Array<Class<*>> {
        return arrayOf(DigitalIdentityWebViewCall::class.java, DigitalIdentityOutcomeCall::class.java)
    }

    override val isCancelable: Boolean
        get() = true

    override fun getHasFallback(): Boolean = false

    /**
     * Cancels any running backend call with the flag true, then resets the part's state.
     */
    override fun cancel() {
        super.cancel()
        controller.backendManager.cancelCall(true)

        reset()
    }

    override fun consume(deepLink: Uri): Boolean {
        // Only the redirect host is accepted, and only during THIRD_PARTY_VERIFICATION. Any other
        // link or step returns false and leaves the state unchanged.
        if (deepLink.host == "ixrerex-di-redirect" && scanPartModel.scanStep == IxrerexScanStep.THIRD_PARTY_VERIFICATION) {
            Analytics.add(MobileEvents.userAction("deeplink", null, deepLink.toString()))
            sendScanStep(IxrerexScanStep.PROCESSING)
            controller.backendManager.digitalIdentityOutcome(controller.authorizationModel.token)
            return true
        }
        return false
    }

    override fun getHelpAnimation(animationView: IxrerexAnimationView) {}

    override fun retry(reason: IxrerexRetryReason) {
        super.retry(reason)

        startWebView()
    }

    override fun start() {
        super.start()

        startWebView()
    }

    fun startWebView() {
        sendScanStep(IxrerexScanStep.PREPARE)

        val authorizationToken = controller.authorizationModel.token
        val diDocumentType = scanPartModel.selectionModel.digitalDocumentType.type

        // The locale is sent as a BCP 47 tag and falls back to en-US when no locale is found.
        val locale = LocaleUtil.getLocale(controller.context)?.let { getBcp47(it) } ?: "en-US"
        val isDarkmodeActive = getDeviceUtil().isDarkModeActive(controller.context)

        controller.backendManager.digitalIdentityWebView(authorizationToken, diDocumentType, locale, isDarkmodeActive)
    }

    override fun onResult(apiCallDataModel: ApiCallDataModel, data: Any?) {
        val call = apiCallDataModel.call
        // The branch is chosen by identity comparison on the Class object, and results of any
        // other call are ignored.
        if (call === DigitalIdentityWebViewCall::class.java) {
            sendScanStep(IxrerexScanStep.STARTED)
            // STARTED is sent before this check, so a result of another type leaves the step at
            // STARTED with no html or baseUrl.
            if (data !is DigitalIdentityWebContentResult) return

            html = data.html
            // Request values are read back from the call's data map, and a missing or mistyped
            // entry becomes an empty string.
            val jwtToken = apiCallDataModel.data["DATA_JWT"] as? String ?: ""
            val diSubType = apiCallDataModel.data["DATA_DI_SUBTYPE"] as? String ?: ""
            val locale = apiCallDataModel.data["DATA_LOCALE"] as? String ?: ""
            val darkmode = apiCallDataModel.data["DATA_DARK_MODE"] as? Boolean ?: ""
            // For example, jwt abc, subtype mdl, locale en-US and darkmode true give
            // requestUrl?jwt=abc&di-subtype=MDL&locale=en-US&darkmode=true.
            baseUrl = data.requestUrl + "?jwt=" + jwtToken + "&di-subtype=" + diSubType.uppercase(Locale.ROOT) + "&locale=" + locale + "&darkmode=" + darkmode

            sendScanStep(IxrerexScanStep.DIGITAL_IDENTITY_VIEW)
        } else if (call === DigitalIdentityOutcomeCall::class.java) {
            var data = data as? JSONObject ?: return

            Log.d("DIGITAL ID - outcome: $data")
            // optString returns an empty string when outcome is absent, which matches neither
            // named case and falls to the else branch.
            val outcome = data.optString("outcome")
            scanPartModel.result = outcome

            val stepReasonData: Any?
            val retryReason: IxrerexRetryReason?
            val scanStep: IxrerexScanStep
            // Uppercasing with Locale.ROOT makes the match ignore letter case and the device
            // language.
            when(outcome.uppercase(Locale.ROOT)) {
                "SUCCESS" -> {
                    complete = true

                    scanStep = IxrerexScanStep.CAN_FINISH
                    stepReasonData = scanPartModel
                }
                "USER_CANCELLATION" -> {
                    // A user cancellation takes the cancelled message directly, without looking
                    // the outcome up.
                    retryReason = IxrerexRetryReason(
                        2,
                        controller.context.getString(R.string.ixrerex_error_case_cancelled)
                    )

                    scanStep = IxrerexScanStep.RETRY
                    stepReasonData = retryReason
                }
                else -> {
                    // Every other outcome goes through fromString, and codes without an entry
                    // below get the unknown-error message.
                    val errorCode = IxrerexRetryReasonDigitalIdentity.fromString(outcome)
                    val errorMessage = when (errorCode) {
                        2 -> controller.context.getString(
                            R.string.ixrerex_error_case_cancelled
                        )
                        501 -> controller.context.getString(
                            R.string.ixrerex_di_retry_expire
                        )
                        502 -> controller.context.getString(
                            R.string.ixrerex_di_retry_third_party_verification_error
                        )
                        503 -> controller.context.getString(
                            R.string.ixrerex_di_retry_service_error
                        )
                        else -> controller.context.getString(R.string.ixrerex_di_retry_unknown)
                    }
                    retryReason = IxrerexRetryReason(errorCode, errorMessage)

                    scanStep = IxrerexScanStep.RETRY
                    stepReasonData = retryReason
                }
            }

            // Each branch sets scanStep and stepReasonData, so exactly one step is sent: the model
            // on success and the retry reason otherwise.
            sendScanStep(scanStep, stepReasonData)
        }
    }

    override fun onError(apiCallDataModel: ApiCallDataModel, throwable: Throwable?) {
        // Errors go to the controller together with the failing call's class; this part does not
        // change its step here.
        controller.onError(throwable, apiCallDataModel.call)
    }

    override fun thirdPartyVerificationStarted() {
        sendScanStep(IxrerexScanStep.THIRD_PARTY_VERIFICATION)
    }
}
