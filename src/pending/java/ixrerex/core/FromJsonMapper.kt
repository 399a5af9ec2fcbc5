package ixrerex.core

import org.json.JSONObject

/**
 * Function object mapping each JSON entry to a CDNPreloadEntry via its fromJson.
 */
internal object FromJsonMapper : (JSONObject) -> Any {
    override fun invoke(p1: JSONObject) = CDNPreloadEntry.fromJson(p1)
}
