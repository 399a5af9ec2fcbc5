/*
 * Describes, for the Apollo runtime, the response shape of one GraphQL mutation. That shape is a
 * single Boolean field with one argument, whose value is read from the operation's trackingNumber
 * variable when the request runs.
 */
package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Holds no state; definitions is built once, on first access, and shared by every caller.
 */
internal object ResetParcelLockerRedirectionOperation {

    /**
     * Mutation resetParcelLockerRedirection returns a Boolean; sendungsnummer comes from trackingNumber.
     */
    internal val definitions: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder("resetParcelLockerRedirection", GraphQLBoolean.type)
                        .arguments(listOf(CompiledArgument("sendungsnummer", CompiledVariable("trackingNumber")))).build()
            )
}
