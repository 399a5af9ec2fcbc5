package app.shipment.adapter

import at.post.shipment.apollo.auth.ResetPlaceShipmentRedirectionMutation

/**
 * Adapter for the place-redirection reset result, which carries a single nullable Boolean.
 */
object ResetPlaceRedirectionMutationAdapter :
    gd.b_2<ResetPlaceShipmentRedirectionMutation.ResetPlaceShipmentRedirectionData> {
    override fun a(
        reader: kd.d_2,
        customScalarAdapters: gd.s_2
    ): ResetPlaceShipmentRedirectionMutation.ResetPlaceShipmentRedirectionData {
        var __resetPlaceRedirection: Boolean? = null
        // Reads the single field for as long as the reader selects it
        while (reader.W0(RESPONSE_FIELDS) == 0) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            __resetPlaceRedirection = gd.d_2.l.a(reader, customScalarAdapters)
        }

        return ResetPlaceShipmentRedirectionMutation.ResetPlaceShipmentRedirectionData(
            resetPlaceRedirection = __resetPlaceRedirection
        )
    }

    override fun b(
        writer: kd.e_2,
        customScalarAdapters: gd.s_2,
        value: ResetPlaceShipmentRedirectionMutation.ResetPlaceShipmentRedirectionData
    ) {
        // Key comes from RESPONSE_FIELDS so reading and writing share one spelling.
        writer.k1(RESPONSE_FIELDS[0])
        gd.d_2.l.b(
            writer,
            customScalarAdapters,
            value.resetPlaceRedirection
        )
    }

    val RESPONSE_FIELDS = listOf("resetPlaceRedirection")
}
