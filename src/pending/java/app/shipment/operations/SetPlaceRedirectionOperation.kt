package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import gd.h_2
import gd.j_2
import gd.p_2
import gd.r_2

internal object SetPlaceRedirectionOperation {

    /**
     * Mutation setPlaceRedirection returns a Boolean; unlike its siblings, redirection is read
     * from the variable named redirectionRequest.
     */
    internal val definitions: List<p_2> =
            listOf(
                    j_2(
                            "setPlaceRedirection",
                            GraphQLBoolean.type,
                            null,
                            emptyList(),
                            listOf(h_2("redirection", r_2("redirectionRequest"))),
                            emptyList()
                    )
            )
}
