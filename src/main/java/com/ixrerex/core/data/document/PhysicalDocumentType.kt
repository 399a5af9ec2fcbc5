/*
 * Describes a physical document type, such as a passport, with its variants parsed from JSON.
 * Types sort in a fixed order by idType. Equality and hashing depend only on idType, so two
 * instances with the same idType but different variants count as equal. Variants are looked up by
 * their variant value.
 */
package com.ixrerex.core.data.document

import com.ixrerex.sdk.document.IxrerexDocumentType
import com.ixrerex.sdk.document.IxrerexDocumentVariant
import java.io.Serializable
import ixrerex.core.JsonListUtil
import org.json.JSONException
import org.json.JSONObject

class PhysicalDocumentType(
    /**
     * Returns the type of the document as [IxrerexDocumentType] (e.g. ID_CARD, PASSPORT, DRIVING_LICENSE).
     * @return Type of a document, see [IxrerexDocumentType]
     */
    val idType: IxrerexDocumentType,
    val variants: List<DocumentVariant>
) : DocumentType, Serializable {

    /**
     * A missing or unknown "idType" throws, while a missing variants array gives an empty list.
     */
    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) : this(
        IxrerexDocumentType.valueOf(jsonObject.getString("idType")),
        jsonObject.optJSONArray("variants").let { variants ->
            if (variants != null) {
                JsonListUtil.mapToList(variants) { json: JSONObject -> DocumentVariant(json) }
            } else {
                emptyList()
            }
        }
    )

    /**
     * Traced through the branches, the four listed types sort PASSPORT, DRIVING_LICENSE, ID_CARD,
     * VISA: for example, ID_CARD against DRIVING_LICENSE returns 1, while DRIVING_LICENSE against
     * ID_CARD returns -1.
     */
    override fun compareTo(other: DocumentType): Int {
        // Any non-physical DocumentType sorts after this one.
        if (other !is PhysicalDocumentType) return -1
        if (idType == other.idType) return 0

        // Each branch fixes the result for one ordered pair of idTypes. Every pair not matched
        // falls through to -1.
        if (idType == IxrerexDocumentType.PASSPORT && other.idType != IxrerexDocumentType.PASSPORT) return -1
        else if (idType == IxrerexDocumentType.DRIVING_LICENSE && other.idType == IxrerexDocumentType.PASSPORT) return 1
        else if (idType == IxrerexDocumentType.DRIVING_LICENSE && other.idType != IxrerexDocumentType.DRIVING_LICENSE) return -1
        else if (idType == IxrerexDocumentType.ID_CARD && other.idType == IxrerexDocumentType.PASSPORT) return 1
        else if (idType == IxrerexDocumentType.ID_CARD && other.idType == IxrerexDocumentType.DRIVING_LICENSE) return 1
        else if (idType == IxrerexDocumentType.ID_CARD && other.idType == IxrerexDocumentType.VISA) return -1
        else if (idType == IxrerexDocumentType.VISA && other.idType != IxrerexDocumentType.VISA) return 1
        else return -1
    }

    override val type: String
        get() = idType.toString()

    override fun equals(other: Any?): Boolean {
        return if (other !is PhysicalDocumentType) false else compareTo(other) == 0
    }

    /**
     * Returns the first variant with a matching value, or null when none matches, rather than
     * throwing.
     */
    fun getVariant(variant: IxrerexDocumentVariant): DocumentVariant? {
        return variants.find(predicate = {it.variant == variant})
    }

    fun hasVariant(variant: IxrerexDocumentVariant): Boolean {
        return variants.any(predicate = {it.variant == variant})
    }

    override fun hashCode(): Int {
        return idType.hashCode()
    }
}
