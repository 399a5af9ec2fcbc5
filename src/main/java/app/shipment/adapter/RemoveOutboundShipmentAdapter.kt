/*
 * Handles the result of RemoveShipmentOutboundMutation: a single nullable boolean under
 * removeSendungVersand, read into RemoveShipmentOutboundMutation.Data2 and written back under the
 * same key. A missing key and a JSON null both produce null.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.RemoveShipmentOutboundMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveOutboundShipmentAdapter : Adapter<RemoveShipmentOutboundMutation.Data2> {
    /**
     * Index 0 here is the only case fromJson reads; any other result stops the loop.
     */
    val responseNames = listOf("removeSendungVersand")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): RemoveShipmentOutboundMutation.Data2 {
        var removeSendungVersand: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // NullableBooleanAdapter accepts JSON null, so no !! check is needed before
                // building the result.
                0 -> removeSendungVersand = NullableBooleanAdapter.fromJson(
                    reader, customScalarAdapters
                )

                else -> break
            }
        }
        // With no matching name, the constructor receives null rather than throwing.
        return RemoveShipmentOutboundMutation.Data2(removeSendungVersand)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveShipmentOutboundMutation.Data2
    ) {
        writer.name("removeSendungVersand")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeSendungVersand)
    }
}
