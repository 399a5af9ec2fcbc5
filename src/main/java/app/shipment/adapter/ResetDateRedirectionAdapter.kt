/*
 * Reads and writes the result of ResetDateShipmentRedirectionMutation, a nullable boolean under
 * resetDateRedirection, as ResetDateShipmentRedirectionData. fromJson reads names until none in
 * the list remains and tolerates the key's absence; toJson writes that one key, even with a null
 * value.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ResetDateShipmentRedirectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResetDateRedirectionAdapter : Adapter<ResetDateShipmentRedirectionMutation.ResetDateShipmentRedirectionData> {
    /**
     * The only entry is index 0, the single branch that assigns a value in fromJson.
     */
    val responseNames = listOf("resetDateRedirection")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): ResetDateShipmentRedirectionMutation.ResetDateShipmentRedirectionData {
        var resetDateRedirection: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // JSON null is accepted here and stored as null, so no later !! check is needed.
                0 -> resetDateRedirection = NullableBooleanAdapter.fromJson(
                    reader, customScalarAdapters
                )

                else -> break
            }
        }
        // Absent or null, the field reaches the constructor as null; nothing here throws for a
        // missing key.
        return ResetDateShipmentRedirectionMutation.ResetDateShipmentRedirectionData(resetDateRedirection)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResetDateShipmentRedirectionMutation.ResetDateShipmentRedirectionData
    ) {
        writer.name("resetDateRedirection")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resetDateRedirection)
    }
}
