package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import gd.h_2
import gd.j_2
import gd.p_2
import gd.r_2

internal object RemoveShipmentReceiptOperation {

    /**
     * Mutation removeSendungEmpfang returns a Boolean; sendung receives trackingNumber directly,
     * not wrapped in a sendungsnummer object as when adding.
     */
    internal val definitions: List<p_2> =
            listOf(
                    j_2(
                            "removeSendungEmpfang",
                            GraphQLBoolean.type,
                            null,
                            emptyList(),
                            listOf(h_2("sendung", r_2("trackingNumber"))),
                            emptyList()
                    )
            )
}
