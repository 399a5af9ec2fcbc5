/*
 * Converts the result of RenameShipmentMutation, one nullable boolean under renameSendung, to and
 * from RenameShipmentMutation.Data2. Reading never fails on an absent key, and writing always
 * emits the key, as JSON null when the value is null.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.RenameShipmentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RenameShipmentAdapter : Adapter<RenameShipmentMutation.Data2> {
    /**
     * fromJson matches only index 0 of this one-entry list.
     */
    val responseNames = listOf("renameSendung")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): RenameShipmentMutation.Data2 {
        var renameSendung: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // If the name repeats, the last value read wins.
                0 -> renameSendung = NullableBooleanAdapter.fromJson(
                    reader, customScalarAdapters
                )

                else -> break
            }
        }
        // The result may hold null, either from an explicit JSON null or from a missing key.
        return RenameShipmentMutation.Data2(renameSendung)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RenameShipmentMutation.Data2
    ) {
        writer.name("renameSendung")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renameSendung)
    }
}
