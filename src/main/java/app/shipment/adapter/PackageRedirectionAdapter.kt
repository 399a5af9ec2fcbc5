/*
 * Maps the redirection options of a shipment list entry between JSON and
 * ShipmentListQuery.PackageRedirection2. Each of the five options is a nested object, read and
 * written through another adapter wrapped with obj() and nullable(). An option that is absent or
 * JSON null therefore becomes null. fromJson gathers options until the reader gives an index with
 * no branch, and toJson writes all five in FIELD_NAMES order.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PackageRedirectionAdapter : Adapter<ShipmentListQuery.PackageRedirection2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ShipmentListQuery.PackageRedirection2 {
        var customdeliveryday: ShipmentListQuery.Customdeliveryday? = null
        var neighbor: ShipmentListQuery.Neighbor2? = null
        var parcellocker: ShipmentListQuery.Parcellocker? = null
        var place: ShipmentListQuery.Place? = null
        var postoffice: ShipmentListQuery.Postoffice? = null

        // The labelled break leaves the loop at the first index without a branch. Options read up
        // to then are kept, and the rest stay null.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() lets the nested adapter work on a whole JSON object, and nullable() lets
                // an explicit JSON null through as a Kotlin null.
                0 -> customdeliveryday = ShipmentDeliveryDatesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> neighbor = RecipientAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> parcellocker = ShipmentListParcelLockerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> place = ShipmentListPlaceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> postoffice = ShipmentFilterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ShipmentListQuery.PackageRedirection2(
            customdeliveryday = customdeliveryday,
            neighbor = neighbor,
            parcellocker = parcellocker,
            place = place,
            postoffice = postoffice
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentListQuery.PackageRedirection2
    ) {
        // Every option name is written, with null for options the value lacks, in the same order
        // as FIELD_NAMES.
        writer.name("customdeliveryday")
        ShipmentDeliveryDatesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customdeliveryday)

        writer.name("neighbor")
        RecipientAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.neighbor)

        writer.name("parcellocker")
        ShipmentListParcelLockerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.parcellocker)

        writer.name("place")
        ShipmentListPlaceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.place)

        writer.name("postoffice")
        ShipmentFilterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.postoffice)
    }

    /**
     * Indices in this list drive the when branches of fromJson, so its order and the branch
     * numbers must change together.
     */
    val FIELD_NAMES = listOf("customdeliveryday", "neighbor", "parcellocker", "place", "postoffice")
}
