package com.ixrerex.core.api.calls

import com.ixrerex.core.network.ApiCall
import org.json.JSONObject

/** Asks the back end for the page of the digital identity service; its answer is a [DigitalIdentityWebContentResult]. */
class DigitalIdentityWebViewCall : ApiCall<DigitalIdentityWebContentResult>()

/** Asks the back end for the outcome of the digital identity's verification; its answer is JSON with an "outcome". */
class DigitalIdentityOutcomeCall : ApiCall<JSONObject>()

/** The page of the digital identity service and the address it was requested from. */
data class DigitalIdentityWebContentResult(val html: String, val requestUrl: String)
