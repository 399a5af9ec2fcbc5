/*
 * Converts ShipmentListQuery.PagedSendungen, a page of list entries together with a total count,
 * between JSON and Kotlin. The count is a required Int. Each entry is passed to
 * ShipmentListDataAdapter3 wrapped with obj() and nullable(), inside a nullable list.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object ShipmentListTotalAdapter : Adapter<ShipmentListQuery.PagedSendungen> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ShipmentListQuery.PagedSendungen {
        var totalSendungen: Int? = null
        var sendungen: List<ShipmentListQuery.Sendungen?>? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Read with the non-null IntAdapter and unwrapped with !! below, so totalSendungen
                // must be present.
                0 -> totalSendungen = IntAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and its entries may be null. For example, an array of three
                // objects followed by one null yields a four-element list with null kept at index
                // 3.
                1 -> sendungen = ShipmentListDataAdapter3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing totalSendungen makes !! throw NullPointerException, while a missing sendungen
        // only leaves the list null.
        return ShipmentListQuery.PagedSendungen(
            totalSendungen = totalSendungen!!,
            sendungen = sendungen
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentListQuery.PagedSendungen
    ) {
        writer.name("totalSendungen")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalSendungen)

        writer.name("sendungen")
        ShipmentListDataAdapter3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sendungen)
    }
    /**
     * Positions in this list are the branch numbers used in fromJson.
     */
    val FIELD_NAMES = listOf("totalSendungen", "sendungen")
}
