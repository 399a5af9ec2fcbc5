package com.ixrerex.core.api.calls

import com.ixrerex.core.network.ApiCall
import org.json.JSONObject

/** Asks the back end for the session's settings (what to scan, the countries and their documents, the consents). */
class SettingsCall : ApiCall<JSONObject>()
