package com.ixrerex.core.cdn

import ixrerex.core.CdnPreloadResource
import org.json.JSONObject
import java.io.File
import java.io.Serializable

/**
 * A model of a scanner feature that is loaded from the CDN: its name, its path on the CDN, the checksum of the file
 * and the key and IV it is encrypted with (AES-GCM, hex).
 */
class CDNEncryptedEntry(
    override val name: String,
    override val file: String,
    override val checksum: String,
    val key: String = "",
    val iv: String = ""
) : CdnPreloadResource, Serializable {

    /** True when the file was loaded before the session, by the preloader. */
    var isPreloadedFile = false

    /** True when the file ships in the app's assets instead of coming from the CDN. */
    var isAssetFile = false

    /** The file on the device once the cache holds it. */
    var localFile: File? = null

    override fun toString(): String = "CDNEncryptedEntry(name=$name, file=$file)"

    companion object {
        /** A feature of the settings: {"name", "file", "checksum", "key", "iv", "asset"}. */
        fun fromJson(json: JSONObject): CDNEncryptedEntry =
            CDNEncryptedEntry(
                json.getString("name"),
                json.getString("file"),
                json.optString("checksum"),
                json.optString("key"),
                json.optString("iv")
            ).also { it.isAssetFile = json.optBoolean("asset", false) }
    }
}
