package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery

/**
 * Maps the five redirection options of a list entry; each option is an optional nested object, and
 * any absent one stays null.
 */
object PackageRedirectionAdapter : gd.b_2<ShipmentListQuery.PackageRedirection2> {
    override fun a(
        reader: kd.d_2,
        customScalarAdapters: gd.s_2
    ): ShipmentListQuery.PackageRedirection2 {
        var customdeliveryday: ShipmentListQuery.Customdeliveryday? = null
        var neighbor: ShipmentListQuery.Neighbor2? = null
        var parcellocker: ShipmentListQuery.Parcellocker? = null
        var place: ShipmentListQuery.Place? = null
        var postoffice: ShipmentListQuery.Postoffice? = null

        // The loop ends on the first index outside 0..4, which the reader returns when no listed
        // field remains.
        loop@ while (true) {
            when (reader.W0(FIELD_NAMES)) {
                // Each nested adapter is wrapped twice, once for the nested object and once to
                // allow null, so a null option is accepted and written back as null.
                0 -> customdeliveryday = gd.d_2.b(gd.d_2.c(ShipmentDeliveryDatesAdapter)).a(reader, customScalarAdapters)
                1 -> neighbor = gd.d_2.b(gd.d_2.c(RecipientAdapter)).a(reader, customScalarAdapters)
                2 -> parcellocker = gd.d_2.b(gd.d_2.c(ShipmentListParcelLockerAdapter)).a(reader, customScalarAdapters)
                3 -> place = gd.d_2.b(gd.d_2.c(ShipmentListPlaceAdapter)).a(reader, customScalarAdapters)
                // The postoffice option reuses ShipmentFilterAdapter, so its shape follows that
                // adapter rather than one of its own.
                4 -> postoffice = gd.d_2.b(gd.d_2.c(ShipmentFilterAdapter)).a(reader, customScalarAdapters)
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

    override fun b(
        writer: kd.e_2,
        customScalarAdapters: gd.s_2,
        value: ShipmentListQuery.PackageRedirection2
    ) {
        // Keys are written in the same order as FIELD_NAMES, including null options.
        writer.k1("customdeliveryday")
        gd.d_2.b(gd.d_2.c(ShipmentDeliveryDatesAdapter)).b(writer, customScalarAdapters, value.customdeliveryday)

        writer.k1("neighbor")
        gd.d_2.b(gd.d_2.c(RecipientAdapter)).b(writer, customScalarAdapters, value.neighbor)

        writer.k1("parcellocker")
        gd.d_2.b(gd.d_2.c(ShipmentListParcelLockerAdapter)).b(writer, customScalarAdapters, value.parcellocker)

        writer.k1("place")
        gd.d_2.b(gd.d_2.c(ShipmentListPlaceAdapter)).b(writer, customScalarAdapters, value.place)

        writer.k1("postoffice")
        gd.d_2.b(gd.d_2.c(ShipmentFilterAdapter)).b(writer, customScalarAdapters, value.postoffice)
    }

    /**
     * Positions here are the branch indices in the reader loop above.
     */
    val FIELD_NAMES = listOf("customdeliveryday", "neighbor", "parcellocker", "place", "postoffice")
}
