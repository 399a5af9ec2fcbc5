/*
 * Maps the parcel locker redirection option of a shipment list entry between JSON and
 * ShipmentListQuery.Parcellocker. PackageRedirectionAdapter reads and writes it through
 * obj().nullable(). isSelected is required, while selectedBranch and selectedRedirectionAreaCode
 * may be null.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentListParcelLockerAdapter : Adapter<ShipmentListQuery.Parcellocker> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ShipmentListQuery.Parcellocker {
        // isSelected must appear in the JSON; the two strings fall back to null when absent.
        var isSelected: Boolean? = null
        var selectedBranch: String? = null
        var selectedRedirectionAreaCode: String? = null

        loop@ while (true) {
            // Index 0 is isSelected, 1 selectedBranch and 2 selectedRedirectionAreaCode. Any other
            // index stops reading.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> selectedBranch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> selectedRedirectionAreaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // !! throws NullPointerException when isSelected was never read, for example when the
        // object carries only selectedBranch.
        return ShipmentListQuery.Parcellocker(
            isSelected = isSelected!!,
            selectedBranch = selectedBranch,
            selectedRedirectionAreaCode = selectedRedirectionAreaCode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentListQuery.Parcellocker
    ) {
        // Output order matches FIELD_NAMES, with isSelected first and both strings written even
        // when null.
        writer.name("isSelected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)

        writer.name("selectedBranch")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedBranch)

        writer.name("selectedRedirectionAreaCode")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.selectedRedirectionAreaCode
        )
    }

    val FIELD_NAMES = listOf("isSelected", "selectedBranch", "selectedRedirectionAreaCode")
}
