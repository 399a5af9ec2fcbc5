package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import gd.h_2
import gd.j_2
import gd.p_2
import gd.r_2

internal object ResetNeighborRedirectionOperation {

    /**
     * Mutation resetNeighborRedirection returns a Boolean; sendungsnummer comes straight from
     * trackingNumber as a top-level argument, without a wrapping object.
     */
    internal val definitions: List<p_2> =
            listOf(
                    j_2(
                            "resetNeighborRedirection",
                            GraphQLBoolean.type,
                            null,
                            emptyList(),
                            listOf(h_2("sendungsnummer", r_2("trackingNumber"))),
                            emptyList()
                    )
            )
}
