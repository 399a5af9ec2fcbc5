/*
 * Describes one CDN preload item by its name, file and checksum, built from a JSON object or given
 * directly.
 */
package ixrerex.core

import org.json.JSONObject

data class CdnPreloadEntry(
    override val name: String,
    override val file: String,
    override val checksum: String
) : CdnPreloadResource {

    /**
     * Replaces the data-class default so the printed prefix reads CDNPreloadConfiguration.
     */
    override fun toString(): String =
        "CDNPreloadConfiguration(name=$name, file=$file, checksum=$checksum)"

    /**
     * fromJson throws JSONException when any of the three keys is missing.
     */
    companion object {
        /** An entry of the CDN preload list: {"name": ..., "file": ..., "checksum": ...}. */
        fun fromJson(json: JSONObject): CdnPreloadEntry =
            CdnPreloadEntry(json.getString("name"), json.getString("file"), json.getString("checksum"))
    }
}
