/*
 * Converts a customs-information JSON object to and from ShipmentListQuery.CustomsInformation,
 * which has two required boolean fields. fromJson collects values by name in any order and builds
 * the result once no further listed name is returned; toJson writes both names in the fixed order
 * of responseNames. Neither method opens or closes the JSON object, so the caller must already be
 * positioned inside it.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomsDocumentAdapter : Adapter<ShipmentListQuery.CustomsInformation> {
    /**
     * selectName returns a position in this list, so the when branches 0 and 1 in fromJson depend
     * on this exact order.
     */
    val responseNames = listOf("customsDocumentAvailable", "userDocumentNeeded")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): ShipmentListQuery.CustomsInformation {
        var customsDocumentAvailable: Boolean? = null
        var userDocumentNeeded: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> customsDocumentAvailable =
                    BooleanAdapter.fromJson(reader, customScalarAdapters)

                1 -> userDocumentNeeded = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required: if either name never appeared, !! throws a
        // NullPointerException instead of building a partial object. A repeated name simply
        // overwrites the earlier value.
        return ShipmentListQuery.CustomsInformation(
            customsDocumentAvailable = customsDocumentAvailable!!, userDocumentNeeded = userDocumentNeeded!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentListQuery.CustomsInformation
    ) {
        writer.name("customsDocumentAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.customsDocumentAvailable)
        writer.name("userDocumentNeeded")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.userDocumentNeeded)
    }
}
