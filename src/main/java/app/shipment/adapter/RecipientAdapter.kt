/*
 * Converts a person-and-address JSON object to and from ShipmentListQuery.Neighbor2. Four string
 * fields are optional, but isSelected is required, so a response without it fails in fromJson.
 * toJson writes all five names in the order of responseNames, including nulls, and the enclosing
 * object's braces belong to the caller.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecipientAdapter : Adapter<ShipmentListQuery.Neighbor2> {
    /**
     * Index order matters: 0 = firstname, 1 = isSelected, 2 = lastname, 3 = street, 4 = streetNr,
     * matching the when branches in fromJson.
     */
    val responseNames = listOf("firstname", "isSelected", "lastname", "street", "streetNr")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): ShipmentListQuery.Neighbor2 {
        var firstname: String? = null
        var isSelected: Boolean? = null
        var lastname: String? = null
        var street: String? = null
        var streetNr: String? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // isSelected is the only field read with the non-nullable BooleanAdapter, unlike
                // the string fields around it.
                1 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)

                2 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                3 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                4 -> streetNr = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // If isSelected never appeared, !! throws a NullPointerException; the string fields just
        // stay null when missing.
        return ShipmentListQuery.Neighbor2(
            firstname = firstname, isSelected = isSelected!!, lastname = lastname, street = street, streetNr = streetNr
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentListQuery.Neighbor2
    ) {
        // Each nullable string is written even when null, so the key set is the same for every
        // value.
        writer.name("firstname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("isSelected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("street")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
        writer.name("streetNr")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetNr)
    }
}
