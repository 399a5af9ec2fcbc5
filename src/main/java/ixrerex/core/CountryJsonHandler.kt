/*
 * Turns one country JSON object into the document types that the provider registers for that
 * country. Each call builds a Country from the "country" code, collects physical and digital
 * document types, sorts both lists and hands them to initDocuments. The country is skipped when
 * its name equals the alpha-2 form of its code, or when it ends up with no documents of either
 * kind.
 */
package ixrerex.core

import com.ixrerex.core.data.country.Country
import com.ixrerex.core.data.document.DefaultCountryDocumentProvider
import com.ixrerex.core.data.digitaldocument.DigitalDocumentType
import com.ixrerex.core.data.document.PhysicalDocumentType
import com.ixrerex.sdk.util.IsoCountryConverter
import org.json.JSONObject

internal class CountryJsonHandler(
        private val resolveCountry: Boolean,
        private val documentProvider: DefaultCountryDocumentProvider
) : (JSONObject) -> Unit {


    override fun invoke(jsonCountry: JSONObject) {

        val isoCountryCode = jsonCountry.getString("country")
        val country = Country(isoCountryCode, resolveCountry)

        if (country.name == IsoCountryConverter.convertToAlpha2(isoCountryCode)) {
            return
        }

        val documentTypes = mutableListOf<PhysicalDocumentType>()
        // "idTypes" may be an array or a single object. The single-object form yields exactly one
        // PhysicalDocumentType, and getJSONObject throws if the key is missing or holds neither
        // form.
        val idTypesArray = jsonCountry.optJSONArray("idTypes")
        if (idTypesArray != null) {
            JsonListUtil.mapJsonArray(idTypesArray, IdTypeParser).toCollection(documentTypes)
        } else {
            documentTypes.add(PhysicalDocumentType(jsonCountry.getJSONObject("idTypes")))
        }

        val digitalDocumentTypes = mutableListOf<DigitalDocumentType>()
        // "digitalIdentityTypes" is optional; when it is absent the digital list stays empty.
        val digitalIdentityTypes = jsonCountry.optJSONArray("digitalIdentityTypes")
        if (digitalIdentityTypes != null) {
            JsonListUtil.mapJsonArray(digitalIdentityTypes, DigitalIdentityTypeParser).toCollection(digitalDocumentTypes)
        }

        if (documentTypes.isEmpty() && digitalDocumentTypes.isEmpty()) {
            return
        }

        // Sorting uses the element types' natural ordering, so the provider receives both lists in
        // that order.
        documentTypes.sort()
        digitalDocumentTypes.sort()

        documentProvider.initDocuments(country, documentTypes, digitalDocumentTypes)
    }
}
