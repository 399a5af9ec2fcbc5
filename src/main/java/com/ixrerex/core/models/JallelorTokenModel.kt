/*
 * Static token model parsed from JSON; isEmpty is true only when both token and url are empty, and
 * used is a mutable flag outside the constructor.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import org.json.JSONException
import org.json.JSONObject

@PersistWith("JallelorTokenModel")
data class JallelorTokenModel(
    val token: String = "",
    val url: String = "",
    val productType: String = "jallelor_standard"
) : StaticModel {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var used = false

    val isEmpty: Boolean
        get() = token.isEmpty() && url.isEmpty()

    companion object {
        @Throws(JSONException::class)
        fun fromJson(jsonObject: JSONObject): JallelorTokenModel {
            val token = jsonObject.getString("token")
            val url = jsonObject.getString("url")
            // This key is required here despite the constructor default; if it is missing, a
            // JSONException is thrown.
            val productType = jsonObject.getString("productType")
            return JallelorTokenModel(token, url, productType)
        }
    }
}
