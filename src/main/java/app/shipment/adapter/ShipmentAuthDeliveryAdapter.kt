/*
 * Converts ShipmentAuthQuery.Customdeliveryday between JSON and Kotlin. It holds a list of
 * selectable delivery dates, an estimated delivery time with offset, a selection flag and the
 * chosen day. Date fields use the adapters registered for the DateTime and DateTimeOffset custom
 * scalars, so their parsing depends on the caller's configuration. estimatedDelivery and
 * isSelected are required, and the other two may be null.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.DateTimeOffset
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object ShipmentAuthDeliveryAdapter : Adapter<ShipmentAuthQuery.Customdeliveryday> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ShipmentAuthQuery.Customdeliveryday {
        var customDeliveryDates: List<LocalDateTime?>? = null
        var estimatedDelivery: OffsetDateTime? = null
        var isSelected: Boolean? = null
        var selectedCustomDeliveryDay: LocalDateTime? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable().list().nullable() accepts an absent or null list and null entries
                // inside it. For example, a two-element array whose second entry is JSON null
                // yields a two-element list with null at index 1.
                0 -> customDeliveryDates = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Read without nullable(), unlike the other date fields, which matches the !!
                // applied to estimatedDelivery when the result is built.
                1 -> estimatedDelivery = customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).fromJson(reader, customScalarAdapters)
                2 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> selectedCustomDeliveryDay = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // !! on estimatedDelivery and isSelected throws NullPointerException if either field never
        // appeared before the loop ended.
        return ShipmentAuthQuery.Customdeliveryday(
            customDeliveryDates = customDeliveryDates,
            estimatedDelivery = estimatedDelivery!!,
            isSelected = isSelected!!,
            selectedCustomDeliveryDay = selectedCustomDeliveryDay
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentAuthQuery.Customdeliveryday
    ) {
        writer.name("customDeliveryDates")
        customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().list().nullable().toJson(writer, customScalarAdapters, value.customDeliveryDates)

        writer.name("estimatedDelivery")
        // Written through the plain DateTimeOffset adapter with no null wrapper, since the model's
        // value passed here is non-null.
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeOffset.type).toJson(writer, customScalarAdapters, value.estimatedDelivery)

        writer.name("isSelected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)

        writer.name("selectedCustomDeliveryDay")
        customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.selectedCustomDeliveryDay)
    }

    val FIELD_NAMES = listOf("customDeliveryDates", "estimatedDelivery", "isSelected", "selectedCustomDeliveryDay")
}
