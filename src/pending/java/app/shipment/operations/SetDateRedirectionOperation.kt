package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import gd.h_2
import gd.j_2
import gd.p_2
import gd.r_2

internal object SetDateRedirectionOperation {

    /**
     * Mutation setDateRedirection returns a Boolean and passes the whole dateRedirection variable
     * as its redirection argument.
     */
    internal val definitions: List<p_2> =
            listOf(
                    j_2(
                            "setDateRedirection",
                            GraphQLBoolean.type,
                            null,
                            emptyList(),
                            listOf(h_2("redirection", r_2("dateRedirection"))),
                            emptyList()
                    )
            )
}
