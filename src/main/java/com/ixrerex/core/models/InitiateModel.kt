/*
 * Static model built from a JSON response by fromJson, holding account and workflow-execution
 * identifiers plus merchant details.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import org.json.JSONException
import org.json.JSONObject

@PersistWith("InitiateModel")
data class InitiateModel(
    val accountId: String? = null,
    val workflowExecutionId: String? = null,
    val merchantId: String = "",
    val merchantName: String = ""
) : StaticModel {
    companion object {
        @Throws(JSONException::class)
        fun fromJson(jsonObject: JSONObject): InitiateModel {
            // The key acquisitionReference maps to workflowExecutionId; getString throws
            // JSONException if this key or accountId is missing.
            val workflowExecutionId = jsonObject.getString("acquisitionReference")
            val accountId = jsonObject.getString("accountId")
            // optString returns an empty string when a merchant key is absent, which matches the
            // constructor defaults.
            val merchantId = jsonObject.optString("merchantId")
            val merchantName = jsonObject.optString("merchantName")
            return InitiateModel(accountId, workflowExecutionId, merchantId, merchantName)
        }
    }
}
