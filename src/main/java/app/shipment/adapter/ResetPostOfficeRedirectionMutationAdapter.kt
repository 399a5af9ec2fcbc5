/*
 * Reads and writes the result data of the reset post office redirection mutation, a single
 * nullable Boolean named resetPostOfficeRedirection, in the same way as the place variant.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ResetPostOfficeShipmentRedirectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResetPostOfficeRedirectionMutationAdapter :
    Adapter<ResetPostOfficeShipmentRedirectionMutation.ResetPostOfficeShipmentRedirectionData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ResetPostOfficeShipmentRedirectionMutation.ResetPostOfficeShipmentRedirectionData {
        // Left null when the field is absent or arrives as JSON null, so callers cannot tell those
        // two cases apart from the result.
        var __resetPostOfficeRedirection: Boolean? = null
        // Reads the single field for as long as the reader selects it
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            __resetPostOfficeRedirection = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }

        // The first index other than 0 ends the loop, and the object is built from the last value
        // read.
        return ResetPostOfficeShipmentRedirectionMutation.ResetPostOfficeShipmentRedirectionData(
            resetPostOfficeRedirection = __resetPostOfficeRedirection
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResetPostOfficeShipmentRedirectionMutation.ResetPostOfficeShipmentRedirectionData
    ) {
        // Using RESPONSE_FIELDS[0] ties the written key to the name fromJson looks for, so
        // renaming it in one place renames both.
        writer.name(RESPONSE_FIELDS[0])
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.resetPostOfficeRedirection
        )
    }

    val RESPONSE_FIELDS = listOf("resetPostOfficeRedirection")
}
