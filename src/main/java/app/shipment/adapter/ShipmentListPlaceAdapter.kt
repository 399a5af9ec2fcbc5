/*
 * Maps the place redirection option of a shipment list entry between JSON and
 * ShipmentListQuery.Place. PackageRedirectionAdapter reads and writes it through obj().nullable().
 * It carries an optional beschreibung string and a required isSelected flag.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentListPlaceAdapter : Adapter<ShipmentListQuery.Place> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ShipmentListQuery.Place {
        // The locals are declared in a different order from FIELD_NAMES. Only the when branches
        // decide the mapping: 0 fills beschreibung and 1 fills isSelected.
        var isSelected: Boolean? = null
        var beschreibung: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> beschreibung = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // !! on isSelected throws NullPointerException if the flag was absent, even when
        // beschreibung was read.
        return ShipmentListQuery.Place(
            beschreibung = beschreibung,
            isSelected = isSelected!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentListQuery.Place
    ) {
        // Written in FIELD_NAMES order, beschreibung first, with null written as JSON null.
        writer.name("beschreibung")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.beschreibung)

        writer.name("isSelected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }

    val FIELD_NAMES = listOf("beschreibung", "isSelected")
}
