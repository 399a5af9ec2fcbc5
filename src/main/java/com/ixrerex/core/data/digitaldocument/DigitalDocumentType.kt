/*
 * Reads one digital document type from JSON and orders digital types by locale-aware collation of
 * their type string.
 */
package com.ixrerex.core.data.digitaldocument

import com.ixrerex.core.data.document.DocumentType
import java.io.Serializable
import java.text.Collator
import ixrerex.core.JsonListUtil
import org.json.JSONObject

class DigitalDocumentType(jsonObject: JSONObject) : DocumentType, Serializable {
    override val type: String
    val parts: List<DigitalDocumentPart>
    val title: String

    override fun compareTo(other: DocumentType): Int {
        // The Collator follows the default locale, so the order can change with the device
        // language; any other DocumentType gives -1.
        return if (other is DigitalDocumentType) {
            Collator.getInstance().getCollationKey(type).compareTo(Collator.getInstance()
                .getCollationKey(other.type))
        } else {
            -1
        }
    }

    init {
        // getString makes "type" required and throws JSONException when it is absent; a missing
        // parts array yields an empty list.
        type = jsonObject.getString("type")
        title = jsonObject.optString("title", "")
        val parts = jsonObject.optJSONArray("parts")
        if (parts != null) {
            this.parts = JsonListUtil.mapToList(parts) { json: JSONObject -> DigitalDocumentPart(json) }
        } else {
            this.parts = emptyList()
        }
    }
}
