/*
 * Reads and writes the result data of the reset place redirection mutation, which is one nullable
 * Boolean named resetPlaceRedirection.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ResetPlaceShipmentRedirectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResetPlaceRedirectionMutationAdapter :
    Adapter<ResetPlaceShipmentRedirectionMutation.ResetPlaceShipmentRedirectionData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ResetPlaceShipmentRedirectionMutation.ResetPlaceShipmentRedirectionData {
        // Stays null if the response has no resetPlaceRedirection field or holds JSON null there.
        var __resetPlaceRedirection: Boolean? = null
        // Reads the single field for as long as the reader selects it
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            __resetPlaceRedirection = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }

        // If the field were selected twice, the value read last would be the one kept here.
        return ResetPlaceShipmentRedirectionMutation.ResetPlaceShipmentRedirectionData(
            resetPlaceRedirection = __resetPlaceRedirection
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResetPlaceShipmentRedirectionMutation.ResetPlaceShipmentRedirectionData
    ) {
        // Taking the name from RESPONSE_FIELDS keeps the written key identical to the one fromJson
        // selects.
        writer.name(RESPONSE_FIELDS[0])
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.resetPlaceRedirection
        )
    }

    val RESPONSE_FIELDS = listOf("resetPlaceRedirection")
}
