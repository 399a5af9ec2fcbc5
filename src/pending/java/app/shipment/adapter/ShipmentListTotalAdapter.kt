package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery

/**
 * Reads a page of shipments together with the total count, which is required.
 */
object ShipmentListTotalAdapter : gd.b_2<ShipmentListQuery.PagedSendungen> {
    override fun a(
        reader: kd.d_2,
        customScalarAdapters: gd.s_2
    ): ShipmentListQuery.PagedSendungen {
        var totalSendungen: Int? = null
        var sendungen: List<ShipmentListQuery.Sendungen2?>? = null

        loop@ while (true) {
            when (reader.W0(FIELD_NAMES)) {
                0 -> totalSendungen = gd.d_2.b.a(reader, customScalarAdapters)
                // A nullable list of nullable entries: both the list and any single item may be
                // null.
                1 -> sendungen = gd.d_2.b(gd.d_2.a(gd.d_2.b(gd.d_2.c(ShipmentListDataAdapter3)))).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws NullPointerException if totalSendungen was absent from the response.
        return ShipmentListQuery.PagedSendungen(
            totalSendungen = totalSendungen!!,
            sendungen = sendungen
        )
    }

    override fun b(
        writer: kd.e_2,
        customScalarAdapters: gd.s_2,
        value: ShipmentListQuery.PagedSendungen
    ) {
        writer.k1("totalSendungen")
        gd.d_2.b.b(writer, customScalarAdapters, value.totalSendungen)

        writer.k1("sendungen")
        gd.d_2.b(gd.d_2.a(gd.d_2.b(gd.d_2.c(ShipmentListDataAdapter3)))).b(writer, customScalarAdapters, value.sendungen)
    }
    /**
     * The indices 0 and 1 in the reader loop refer to these positions.
     */
    val FIELD_NAMES = listOf("totalSendungen", "sendungen")
}
