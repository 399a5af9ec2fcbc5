/*
 * Converts ShipmentAuthQuery.CustomsInformation, two required Boolean flags, between JSON and
 * Kotlin. Both flags are read with the non-null BooleanAdapter and unwrapped with !!. An object
 * that lacks either flag therefore cannot be turned into a result.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentAuthDocumentAdapter : Adapter<ShipmentAuthQuery.CustomsInformation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ShipmentAuthQuery.CustomsInformation {
        // Null here only marks a flag that has not been read yet; it never reaches the result.
        var customsDocumentAvailable: Boolean? = null
        var userDocumentNeeded: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> customsDocumentAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> userDocumentNeeded = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the loop ended before a flag appeared, its !! throws NullPointerException and no
        // partial object is returned.
        return ShipmentAuthQuery.CustomsInformation(
            customsDocumentAvailable = customsDocumentAvailable!!,
            userDocumentNeeded = userDocumentNeeded!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentAuthQuery.CustomsInformation
    ) {
        // Both flags are always written, in FIELD_NAMES order, with no null handling because the
        // model holds plain Booleans.
        writer.name("customsDocumentAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.customsDocumentAvailable)

        writer.name("userDocumentNeeded")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.userDocumentNeeded)
    }

    val FIELD_NAMES = listOf("customsDocumentAvailable", "userDocumentNeeded")
}
