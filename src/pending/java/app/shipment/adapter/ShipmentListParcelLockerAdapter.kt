package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery

/**
 * Parcel locker redirection option; isSelected is required, and the branch and area code may be
 * null.
 */
object ShipmentListParcelLockerAdapter : gd.b_2<ShipmentListQuery.Parcellocker> {
    override fun a(
        reader: kd.d_2,
        customScalarAdapters: gd.s_2
    ): ShipmentListQuery.Parcellocker {
        var isSelected: Boolean? = null
        var selectedBranch: String? = null
        var selectedRedirectionAreaCode: String? = null

        loop@ while (true) {
            when (reader.W0(FIELD_NAMES)) {
                // Uses the non-null Boolean adapter, unlike the nullable string fields below.
                0 -> isSelected = gd.d_2.f.a(reader, customScalarAdapters)
                1 -> selectedBranch = gd.d_2.i.a(reader, customScalarAdapters)
                2 -> selectedRedirectionAreaCode = gd.d_2.i.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent isSelected throws NullPointerException here instead of defaulting to false.
        return ShipmentListQuery.Parcellocker(
            isSelected = isSelected!!,
            selectedBranch = selectedBranch,
            selectedRedirectionAreaCode = selectedRedirectionAreaCode
        )
    }

    override fun b(
        writer: kd.e_2,
        customScalarAdapters: gd.s_2,
        value: ShipmentListQuery.Parcellocker
    ) {
        writer.k1("isSelected")
        gd.d_2.f.b(writer, customScalarAdapters, value.isSelected)

        writer.k1("selectedBranch")
        gd.d_2.i.b(writer, customScalarAdapters, value.selectedBranch)

        writer.k1("selectedRedirectionAreaCode")
        gd.d_2.i.b(
            writer,
            customScalarAdapters,
            value.selectedRedirectionAreaCode
        )
    }

    /**
     * The reader branch indices 0 to 2 follow this order.
     */
    val FIELD_NAMES = listOf("isSelected", "selectedBranch", "selectedRedirectionAreaCode")
}
