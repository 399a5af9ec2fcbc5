package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import gd.h_2
import gd.j_2
import gd.p_2
import gd.r_2

internal object RenameShipmentOperation {

    /**
     * Mutation renameSendung returns a Boolean; the sendung object carries sendungsnummer from
     * trackingNumber and bezeichnung from title, both needed for the rename.
     */
    internal val definitions: List<p_2> =
            listOf(
                    j_2(
                            "renameSendung",
                            GraphQLBoolean.type,
                            null,
                            emptyList(),
                            listOf(h_2("sendung", mapOf("sendungsnummer" to r_2("trackingNumber"), "bezeichnung" to r_2("title")))),
                            emptyList()
                    )
            )
}
