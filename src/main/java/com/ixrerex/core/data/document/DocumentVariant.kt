package com.ixrerex.core.data.document

import com.ixrerex.sdk.document.IxrerexDocumentVariant
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import java.io.Serializable
import ixrerex.core.JsonListUtil
import org.json.JSONException
import org.json.JSONObject

class DocumentVariant(
    /**
     * @return Type of the document, see [IxrerexDocumentVariant]
     */
    val variant: IxrerexDocumentVariant,
    val parts: List<DocumentPart>,
    /**
     * @return Format of the document, see [DocumentFormat]
     */
    val format: DocumentFormat
) : Serializable {

    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) : this(
        IxrerexDocumentVariant.valueOf(jsonObject.getString("variant")),
        jsonObject.optJSONArray("parts").let { parts ->
            if (parts != null) {
                // Each entry is parsed as a DocumentPart, so any malformed part makes the whole
                // variant fail. A missing "parts" array gives an empty list.
                JsonListUtil.mapToList(parts) { json: JSONObject -> DocumentPart(json) }
            } else {
                emptyList()
            }
        },
        DocumentFormat.valueOf(jsonObject.optString("format", "NONE"))
    )

    /**
     * Returns information about a certain part of a document.
     *
     * @param credentialPart Part of a document, see [IxrerexCredentialPart]
     * @return Detailed information about the certain part of the document
     */
    fun getPart(credentialPart: IxrerexCredentialPart): DocumentPart {
        // Returns the first part with a matching side. Callers should check hasPart first, because
        // a missing part throws IllegalArgumentException instead of returning null.
        return parts.find(predicate = {it.side == credentialPart}) ?: throw IllegalArgumentException("Could not find $credentialPart")
    }

    /**
     * This method checks, if a certain document part is supported.
     *
     * @param credentialPart Part of a document, see [IxrerexCredentialPart]
     * @return <code>true</code> if the part is supported, otherwise <code>false</code>
     */
    fun hasPart(credentialPart: IxrerexCredentialPart): Boolean {
        // Safe precheck for getPart: this returns false where getPart would throw.
        return parts.any(predicate = {it.side == credentialPart})
    }
}
