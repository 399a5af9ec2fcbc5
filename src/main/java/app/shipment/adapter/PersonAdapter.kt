/*
 * Converts a neighbour entry of ShipmentAuthQuery between JSON and ShipmentAuthQuery.Neighbor2.
 * Four optional strings (name and street parts) are read with NullableStringAdapter, and
 * isSelected is required. Keys are matched by their position in RESPONSE_NAMES, and toJson writes
 * all five keys in that order inside an object the caller has opened.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PersonAdapter : Adapter<ShipmentAuthQuery.Neighbor2> {
    /**
     * Each key's position in this list is the branch number used in fromJson, so both must change
     * together.
     */
    val RESPONSE_NAMES = listOf(
            "firstname",
            "isSelected",
            "lastname",
            "street",
            "streetNr"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.Neighbor2 {
        var firstname: String? = null
        var isSelected: Boolean? = null
        var lastname: String? = null
        var street: String? = null
        var streetNr: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // isSelected is the only field read with a non-null adapter, so a JSON null here
                // is not accepted as a valid value.
                1 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> streetNr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response that omits isSelected throws IllegalStateException at this point. A response
        // that omits any string field just leaves that field null.
        checkNotNull(isSelected)
        return ShipmentAuthQuery.Neighbor2(
                firstname,
                isSelected,
                lastname,
                street,
                streetNr
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentAuthQuery.Neighbor2) {
        writer.name("firstname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("isSelected")
        // BooleanAdapter writes the value directly, matching the non-null isSelected that fromJson
        // requires.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("street")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
        writer.name("streetNr")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetNr)
    }
}
