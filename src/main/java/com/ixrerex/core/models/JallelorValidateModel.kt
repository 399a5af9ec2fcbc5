/*
 * Validation result model parsed from raw JSON text.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import org.json.JSONException
import org.json.JSONObject

@PersistWith("JallelorValidateModel")
data class JallelorValidateModel(
    val passed: Boolean = false,
    val failureReason: String = ""
) : StaticModel {
    companion object {
        @Throws(JSONException::class)
        fun fromString(string: String): JallelorValidateModel {
            // Malformed text throws JSONException from the JSONObject constructor; missing keys do
            // not.
            val jsonObject = JSONObject(string)
            // A missing passed gives false and a missing failureReason gives an empty string, so
            // {} yields a failed result with no reason.
            val passed = jsonObject.optBoolean("passed", false)
            val failureReason = jsonObject.optString("failureReason", "")
            return JallelorValidateModel(passed, failureReason)
        }
    }
}
