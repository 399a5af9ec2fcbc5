/*
 * Keeps each country's physical and digital document types, where a later initDocuments for the
 * same country replaces both of its lists. Every access locks the provider, so writers and readers
 * on other threads never see half an entry; a country without entries yields empty lists.
 */
package com.ixrerex.core.data.document

import com.ixrerex.core.data.country.Country
import com.ixrerex.core.data.digitaldocument.DigitalDocumentType

/** The documents the session's settings define for each country: physical ID types and digital identities. */
class DefaultCountryDocumentProvider {
    private val physicalDocuments = LinkedHashMap<Country, List<PhysicalDocumentType>>()
    private val digitalDocuments = LinkedHashMap<Country, List<DigitalDocumentType>>()

    /** The countries with documents, by name. */
    val countries: List<Country>
        /**
         * A country given two empty lists still appears, since only the map keys are read.
         */
        @Synchronized get() = (physicalDocuments.keys + digitalDocuments.keys).distinct().sorted()

    @Synchronized
    fun initDocuments(country: Country, documentTypes: List<PhysicalDocumentType>, digitalDocumentTypes: List<DigitalDocumentType>) {
        // Copies the lists, so later changes to the caller's lists do not reach the provider.
        physicalDocuments[country] = documentTypes.toList()
        digitalDocuments[country] = digitalDocumentTypes.toList()
    }

    @Synchronized
    fun getPhysicalDocumentTypes(country: Country): List<PhysicalDocumentType> = physicalDocuments[country].orEmpty()

    @Synchronized
    fun getDigitalDocumentTypes(country: Country): List<DigitalDocumentType> = digitalDocuments[country].orEmpty()
}
