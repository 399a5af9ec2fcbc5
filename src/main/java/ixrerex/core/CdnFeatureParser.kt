package ixrerex.core

import com.ixrerex.core.cdn.CDNEncryptedEntry
import com.ixrerex.core.cdn.CDNFeatureModel
import org.json.JSONObject

/** Adds one feature definition of the settings to the feature model. */
internal class CdnFeatureParser(private val model: CDNFeatureModel) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        model.put(CDNEncryptedEntry.fromJson(json))
    }
}
