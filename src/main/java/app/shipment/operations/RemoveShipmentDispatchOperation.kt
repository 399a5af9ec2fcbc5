/*
 * Holds the compiled selection for the removeSendungVersand field, a GraphQLBoolean whose sendung
 * argument is the trackingNumber variable passed as is.
 */
package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

internal object RemoveShipmentDispatchOperation {

    /**
     * There is no wrapping map, so the value of trackingNumber becomes the whole sendung argument
     * rather than a key inside it.
     */
    internal val definitions: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder("removeSendungVersand", GraphQLBoolean.type)
                        .arguments(listOf(CompiledArgument("sendung", CompiledVariable("trackingNumber")))).build()
            )
}
