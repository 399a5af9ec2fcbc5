package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import gd.h_2
import gd.j_2
import gd.p_2
import gd.r_2

internal object SetParcelLockerRedirectionOperation {

    /**
     * Mutation setParcelLockerRedirection returns a Boolean; its redirection argument is filled
     * from the variable named redirection.
     */
    internal val definitions: List<p_2> =
            listOf(
                    j_2(
                            "setParcelLockerRedirection",
                            GraphQLBoolean.type,
                            null,
                            emptyList(),
                            listOf(h_2("redirection", r_2("redirection"))),
                            emptyList()
                    )
            )
}
