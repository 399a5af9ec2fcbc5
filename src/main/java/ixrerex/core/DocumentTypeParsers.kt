package ixrerex.core

import com.ixrerex.core.data.digitaldocument.DigitalDocumentType
import com.ixrerex.core.data.document.PhysicalDocumentType
import org.json.JSONObject

/** Reads one entry of a country's "idTypes". */
object IdTypeParser : (JSONObject) -> PhysicalDocumentType {
    override fun invoke(json: JSONObject): PhysicalDocumentType = PhysicalDocumentType(json)
}

/** Reads one entry of a country's "digitalIdentityTypes". */
object DigitalIdentityTypeParser : (JSONObject) -> DigitalDocumentType {
    override fun invoke(json: JSONObject): DigitalDocumentType = DigitalDocumentType(json)
}
