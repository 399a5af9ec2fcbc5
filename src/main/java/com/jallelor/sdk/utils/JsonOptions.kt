package com.jallelor.sdk.utils

import org.json.JSONObject

/** Values of a JSON settings object that fall back to a default when absent or not a number. */
object JsonOptions {
    @JvmStatic fun optInt(json: JSONObject, key: String, default: Int): Int = json.optInt(key, default)
    @JvmStatic fun optDouble(json: JSONObject, key: String, default: Double?): Double? =
        (json.opt(key) as? Number)?.toDouble() ?: default
}
