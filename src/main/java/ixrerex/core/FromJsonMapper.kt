package ixrerex.core

import org.json.JSONObject

/**
 * Function object mapping each JSON entry to a CdnPreloadEntry via its fromJson.
 */
internal object FromJsonMapper : (JSONObject) -> Any {
    override fun invoke(p1: JSONObject) = CdnPreloadEntry.fromJson(p1)
}
