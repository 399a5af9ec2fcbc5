package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery

/**
 * Place redirection option: an optional description and a required selection flag.
 */
object ShipmentListPlaceAdapter : gd.b_2<ShipmentListQuery.Place> {
    override fun a(
        reader: kd.d_2,
        customScalarAdapters: gd.s_2
    ): ShipmentListQuery.Place {
        var isSelected: Boolean? = null
        var beschreibung: String? = null

        loop@ while (true) {
            when (reader.W0(FIELD_NAMES)) {
                // Index 0 is beschreibung, because FIELD_NAMES lists it first even though
                // isSelected is declared first above.
                0 -> beschreibung = gd.d_2.i.a(reader, customScalarAdapters)
                1 -> isSelected = gd.d_2.f.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws NullPointerException when isSelected was absent.
        return ShipmentListQuery.Place(
            beschreibung = beschreibung,
            isSelected = isSelected!!
        )
    }

    override fun b(
        writer: kd.e_2,
        customScalarAdapters: gd.s_2,
        value: ShipmentListQuery.Place
    ) {
        writer.k1("beschreibung")
        gd.d_2.i.b(writer, customScalarAdapters, value.beschreibung)

        writer.k1("isSelected")
        gd.d_2.f.b(writer, customScalarAdapters, value.isSelected)
    }

    /**
     * This order, not the order of the variables, defines the branch indices.
     */
    val FIELD_NAMES = listOf("beschreibung", "isSelected")
}
