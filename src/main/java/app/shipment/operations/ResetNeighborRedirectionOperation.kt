/*
 * Holds the compiled selection for the resetNeighborRedirection field, a GraphQLBoolean that takes
 * the trackingNumber variable directly as its argument.
 */
package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

internal object ResetNeighborRedirectionOperation {

    /**
     * The argument is named sendungsnummer itself, with no sendung object around it, so the value
     * of trackingNumber is sent bare.
     */
    internal val definitions: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder("resetNeighborRedirection", GraphQLBoolean.type)
                        .arguments(listOf(CompiledArgument("sendungsnummer", CompiledVariable("trackingNumber")))).build()
            )
}
