package app.shipment.adapter

import at.post.shipment.apollo.auth.ResetPostOfficeShipmentRedirectionMutation

/**
 * Adapter for the post-office redirection reset result: one nullable Boolean, absent when the
 * response leaves it out.
 */
object ResetPostOfficeRedirectionMutationAdapter :
    gd.b_2<ResetPostOfficeShipmentRedirectionMutation.ResetPostOfficeShipmentRedirectionData> {
    override fun a(
        reader: kd.d_2,
        customScalarAdapters: gd.s_2
    ): ResetPostOfficeShipmentRedirectionMutation.ResetPostOfficeShipmentRedirectionData {
        var __resetPostOfficeRedirection: Boolean? = null
        // Reads the single field for as long as the reader selects it
        while (reader.W0(RESPONSE_FIELDS) == 0) {
            // If the key appears more than once, only the last value is kept.
            __resetPostOfficeRedirection = gd.d_2.l.a(reader, customScalarAdapters)
        }

        return ResetPostOfficeShipmentRedirectionMutation.ResetPostOfficeShipmentRedirectionData(
            resetPostOfficeRedirection = __resetPostOfficeRedirection
        )
    }

    override fun b(
        writer: kd.e_2,
        customScalarAdapters: gd.s_2,
        value: ResetPostOfficeShipmentRedirectionMutation.ResetPostOfficeShipmentRedirectionData
    ) {
        // Uses the same list as the reader so the written key matches the key that is read.
        writer.k1(RESPONSE_FIELDS[0])
        gd.d_2.l.b(
            writer,
            customScalarAdapters,
            value.resetPostOfficeRedirection
        )
    }

    val RESPONSE_FIELDS = listOf("resetPostOfficeRedirection")
}
