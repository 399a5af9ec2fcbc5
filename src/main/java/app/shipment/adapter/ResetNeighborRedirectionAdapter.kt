/*
 * Converts the result of ResetNeighborShipmentRedirectionMutation, one nullable boolean under
 * resetNeighborRedirection, to and from ResetNeighborShipmentRedirectionData. A missing key and an
 * explicit JSON null both give null, and toJson always writes the key, emitting JSON null when the
 * value is null.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ResetNeighborShipmentRedirectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResetNeighborRedirectionAdapter :
    Adapter<ResetNeighborShipmentRedirectionMutation.ResetNeighborShipmentRedirectionData> {
    /**
     * Index 0 of this list is the only name fromJson stores; other results end the loop.
     */
    val responseNames = listOf("resetNeighborRedirection")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): ResetNeighborShipmentRedirectionMutation.ResetNeighborShipmentRedirectionData {
        var resetNeighborRedirection: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Reading through NullableBooleanAdapter keeps the field optional, so the
                // constructor below accepts null.
                0 -> resetNeighborRedirection = NullableBooleanAdapter.fromJson(
                    reader, customScalarAdapters
                )

                else -> break
            }
        }
        // No !! is applied, so a response without the key still produces a result object.
        return ResetNeighborShipmentRedirectionMutation.ResetNeighborShipmentRedirectionData(resetNeighborRedirection)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResetNeighborShipmentRedirectionMutation.ResetNeighborShipmentRedirectionData
    ) {
        writer.name("resetNeighborRedirection")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resetNeighborRedirection)
    }
}
