package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.DateTimeOffset
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * Custom delivery day option; estimatedDelivery and isSelected are required, and the dates are
 * optional.
 */
object ShipmentAuthDeliveryAdapter : gd.b_2<ShipmentAuthQuery.Customdeliveryday> {
    override fun a(
        reader: kd.d_2,
        customScalarAdapters: gd.s_2
    ): ShipmentAuthQuery.Customdeliveryday {
        var customDeliveryDates: List<LocalDateTime?>? = null
        var estimatedDelivery: OffsetDateTime? = null
        var isSelected: Boolean? = null
        var selectedCustomDeliveryDay: LocalDateTime? = null

        loop@ while (true) {
            when (reader.W0(FIELD_NAMES)) {
                // The outer list and each date may be null; each date is parsed by the adapter
                // registered for DateTime.
                0 -> customDeliveryDates = gd.d_2.b(gd.d_2.a(gd.d_2.b(customScalarAdapters.d<LocalDateTime>(DateTime.type)))).a(reader, customScalarAdapters)
                // Not wrapped for null, so a null estimatedDelivery in the input fails while it is
                // read.
                1 -> estimatedDelivery = customScalarAdapters.d<OffsetDateTime>(DateTimeOffset.type).a(reader, customScalarAdapters)
                2 -> isSelected = gd.d_2.f.a(reader, customScalarAdapters)
                3 -> selectedCustomDeliveryDay = gd.d_2.b(customScalarAdapters.d<LocalDateTime>(DateTime.type)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both non-null assertions throw if the matching key never appeared.
        return ShipmentAuthQuery.Customdeliveryday(
            customDeliveryDates = customDeliveryDates,
            estimatedDelivery = estimatedDelivery!!,
            isSelected = isSelected!!,
            selectedCustomDeliveryDay = selectedCustomDeliveryDay
        )
    }

    /**
     * Writes with the same adapter chain as the reader, so a round trip keeps the nullability
     * rules.
     */
    override fun b(
        writer: kd.e_2,
        customScalarAdapters: gd.s_2,
        value: ShipmentAuthQuery.Customdeliveryday
    ) {
        writer.k1("customDeliveryDates")
        gd.d_2.b(gd.d_2.a(gd.d_2.b(customScalarAdapters.d<LocalDateTime>(DateTime.type)))).b(writer, customScalarAdapters, value.customDeliveryDates)

        writer.k1("estimatedDelivery")
        customScalarAdapters.d<OffsetDateTime>(DateTimeOffset.type).b(writer, customScalarAdapters, value.estimatedDelivery)

        writer.k1("isSelected")
        gd.d_2.f.b(writer, customScalarAdapters, value.isSelected)

        writer.k1("selectedCustomDeliveryDay")
        gd.d_2.b(customScalarAdapters.d<LocalDateTime>(DateTime.type)).b(writer, customScalarAdapters, value.selectedCustomDeliveryDay)
    }

    /**
     * Order must match the reader branches 0 to 3.
     */
    val FIELD_NAMES = listOf("customDeliveryDates", "estimatedDelivery", "isSelected", "selectedCustomDeliveryDay")
}
