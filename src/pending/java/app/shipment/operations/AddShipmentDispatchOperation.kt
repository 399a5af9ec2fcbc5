package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import gd.h_2
import gd.j_2
import gd.p_2
import gd.r_2

internal object AddShipmentDispatchOperation {

    /**
     * Mutation field addSendungVersand returns a Boolean; the trackingNumber variable is nested
     * inside a sendung object under sendungsnummer.
     */
    internal val definitions: List<p_2> =
            listOf(
                    j_2(
                            "addSendungVersand",
                            GraphQLBoolean.type,
                            null,
                            emptyList(),
                            listOf(h_2("sendung", mapOf("sendungsnummer" to r_2("trackingNumber")))),
                            emptyList()
                    )
            )
}
