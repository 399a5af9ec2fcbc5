/*
 * Reads and writes ShipmentListQuery.Data2, whose only field, pagedSendungen, is a nested object
 * parsed by ShipmentListTotalAdapter. The outer object's braces are left to the caller, while the
 * nested object's braces are handled by the obj() wrapper.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PagedShipmentsAdapter : Adapter<ShipmentListQuery.Data2> {
    val responseNames = listOf("pagedSendungen")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): ShipmentListQuery.Data2 {
        var pagedSendungen: ShipmentListQuery.PagedSendungen? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() makes the nested adapter consume the inner object's braces, and nullable()
                // turns an explicit JSON null into a null field instead of passing it to the inner
                // adapter.
                0 -> pagedSendungen = ShipmentListTotalAdapter.obj().nullable().fromJson(
                    reader, customScalarAdapters
                )

                else -> break
            }
        }
        // If the name is absent, the field stays null and no error is raised.
        return ShipmentListQuery.Data2(pagedSendungen)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentListQuery.Data2
    ) {
        writer.name("pagedSendungen")
        ShipmentListTotalAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pagedSendungen)
    }
}
