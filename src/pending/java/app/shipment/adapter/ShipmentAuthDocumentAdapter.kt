package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery

/**
 * Customs flags for a shipment; both are required Booleans.
 */
object ShipmentAuthDocumentAdapter : gd.b_2<ShipmentAuthQuery.CustomsInformation> {
    override fun a(
        reader: kd.d_2,
        customScalarAdapters: gd.s_2
    ): ShipmentAuthQuery.CustomsInformation {
        var customsDocumentAvailable: Boolean? = null
        var userDocumentNeeded: Boolean? = null

        loop@ while (true) {
            when (reader.W0(FIELD_NAMES)) {
                // Each flag is read with the non-null Boolean adapter.
                0 -> customsDocumentAvailable = gd.d_2.f.a(reader, customScalarAdapters)
                1 -> userDocumentNeeded = gd.d_2.f.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing key in the input makes either assertion throw, which rejects the whole object.
        return ShipmentAuthQuery.CustomsInformation(
            customsDocumentAvailable = customsDocumentAvailable!!,
            userDocumentNeeded = userDocumentNeeded!!
        )
    }

    override fun b(
        writer: kd.e_2,
        customScalarAdapters: gd.s_2,
        value: ShipmentAuthQuery.CustomsInformation
    ) {
        writer.k1("customsDocumentAvailable")
        gd.d_2.f.b(writer, customScalarAdapters, value.customsDocumentAvailable)

        writer.k1("userDocumentNeeded")
        gd.d_2.f.b(writer, customScalarAdapters, value.userDocumentNeeded)
    }

    /**
     * Index 0 is customsDocumentAvailable and index 1 is userDocumentNeeded, as in the reader.
     */
    val FIELD_NAMES = listOf("customsDocumentAvailable", "userDocumentNeeded")
}
