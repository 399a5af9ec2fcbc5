/*
 * Reads and writes the result of ResetParcelLockerShipmentRedirectionMutation, a nullable boolean
 * under resetParcelLockerRedirection, as ResetParcelLockerShipmentRedirectionData. fromJson never
 * throws for a missing key, leaving the field null, and toJson always writes the single key, with
 * JSON null for a null value.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ResetParcelLockerShipmentRedirectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResetParcelLockerRedirectionAdapter :
    Adapter<ResetParcelLockerShipmentRedirectionMutation.ResetParcelLockerShipmentRedirectionData> {
    /**
     * Position 0 is the single name fromJson reads; any other result ends its loop.
     */
    val responseNames = listOf("resetParcelLockerRedirection")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): ResetParcelLockerShipmentRedirectionMutation.ResetParcelLockerShipmentRedirectionData {
        var resetParcelLockerRedirection: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // A duplicate key overwrites the earlier value, and a JSON null is kept as null.
                0 -> resetParcelLockerRedirection = NullableBooleanAdapter.fromJson(
                    reader, customScalarAdapters
                )

                else -> break
            }
        }
        // A missing key is not treated as an error, so the constructor may receive null.
        return ResetParcelLockerShipmentRedirectionMutation.ResetParcelLockerShipmentRedirectionData(
            resetParcelLockerRedirection
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResetParcelLockerShipmentRedirectionMutation.ResetParcelLockerShipmentRedirectionData
    ) {
        writer.name("resetParcelLockerRedirection")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resetParcelLockerRedirection)
    }
}
