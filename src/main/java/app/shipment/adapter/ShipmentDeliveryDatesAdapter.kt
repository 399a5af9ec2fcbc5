/*
 * Converts a delivery-day selection object to and from ShipmentListQuery.Customdeliveryday. It
 * mixes the DateTime and DateTimeOffset custom scalars, the latter read as OffsetDateTime, with a
 * plain boolean and a nullable list of nullable dates. Both scalars are resolved through
 * customScalarAdapters on each call, so adapters for them must be registered there.
 * estimatedDelivery and isSelected are required, and fromJson throws when either is missing, while
 * the other two fields may be null.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.DateTimeOffset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

object ShipmentDeliveryDatesAdapter : Adapter<ShipmentListQuery.Customdeliveryday> {
    /**
     * fromJson's branches match these positions: 0 = customDeliveryDates, 1 = estimatedDelivery, 2
     * = isSelected, 3 = selectedCustomDeliveryDay.
     */
    val responseNames =
        listOf("customDeliveryDates", "estimatedDelivery", "isSelected", "selectedCustomDeliveryDay")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): ShipmentListQuery.Customdeliveryday {
        var customDeliveryDates: List<LocalDateTime?>? = null
        var estimatedDelivery: OffsetDateTime? = null
        var isSelected: Boolean? = null
        var selectedCustomDeliveryDay: LocalDateTime? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // The wrappers go from inside out: each element may be null, list() reads a JSON
                // array, and the outer nullable() allows the whole array to be null. For example,
                // [null, d] gives a two-element list whose first entry is null, and null gives a
                // null list.
                0 -> customDeliveryDates =
                    customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().list()
                        .nullable().fromJson(reader, customScalarAdapters)

                // Unlike the other date fields, this one is not wrapped in nullable(), so a JSON
                // null is passed straight to the DateTimeOffset adapter itself.
                1 -> estimatedDelivery =
                    customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).fromJson(
                        reader, customScalarAdapters
                    )
                // This field uses the non-nullable BooleanAdapter because the result property is
                // required.
                2 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> selectedCustomDeliveryDay =
                    customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().fromJson(
                        reader, customScalarAdapters
                    )

                else -> break@loop
            }
        }
        // Missing estimatedDelivery or isSelected makes !! throw a NullPointerException, whereas a
        // missing list or selected day just stays null.
        return ShipmentListQuery.Customdeliveryday(
            customDeliveryDates = customDeliveryDates, estimatedDelivery = estimatedDelivery!!,
            isSelected = isSelected!!, selectedCustomDeliveryDay = selectedCustomDeliveryDay
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentListQuery.Customdeliveryday
    ) {
        // The adapter chain here is the same as in fromJson, so a value written here reads back
        // with the same list shape, null elements included.
        writer.name("customDeliveryDates")
        customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().list().nullable().toJson(
            writer, customScalarAdapters, value.customDeliveryDates
        )
        writer.name("estimatedDelivery")
        // Without a nullable() wrapper, this writes the required estimatedDelivery property
        // directly and matches how fromJson reads it.
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).toJson(
            writer, customScalarAdapters, value.estimatedDelivery
        )
        writer.name("isSelected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
        // This field is nullable, so a null selected day is written out explicitly as JSON null.
        writer.name("selectedCustomDeliveryDay")
        customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().toJson(
            writer, customScalarAdapters, value.selectedCustomDeliveryDay
        )
    }
}
