package com.ixrerex.analytics

import org.json.JSONObject

/** The details of one analytics event, by key; a null value is kept as JSON null. */
class MetaInfo {
    private val values = JSONObject()

    fun put(key: String, value: Any?) {
        values.put(key, value ?: JSONObject.NULL)
    }

    /** A copy of the details as JSON. */
    fun toJson(): JSONObject = JSONObject(values.toString())
}
