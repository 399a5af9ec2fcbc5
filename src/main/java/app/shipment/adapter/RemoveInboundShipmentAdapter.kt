/*
 * Reads and writes the one-field result of RemoveShipmentInboundMutation, a nullable boolean under
 * removeSendungEmpfang. fromJson treats a missing name or a JSON null alike, both giving null, and
 * toJson writes the key even when its value is null.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.RemoveShipmentInboundMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveInboundShipmentAdapter : Adapter<RemoveShipmentInboundMutation.Data2> {
    /**
     * The single name sits at index 0, which is the only branch fromJson handles.
     */
    val responseNames = listOf("removeSendungEmpfang")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): RemoveShipmentInboundMutation.Data2 {
        var removeSendungEmpfang: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Any result other than 0 ends the loop, so a repeated name overwrites the earlier
                // value.
                0 -> removeSendungEmpfang = NullableBooleanAdapter.fromJson(
                    reader, customScalarAdapters
                )

                else -> break
            }
        }
        // A missing field is not an error here; the result then simply holds null.
        return RemoveShipmentInboundMutation.Data2(removeSendungEmpfang)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveShipmentInboundMutation.Data2
    ) {
        writer.name("removeSendungEmpfang")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeSendungEmpfang)
    }
}
