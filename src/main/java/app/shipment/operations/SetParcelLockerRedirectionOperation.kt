/*
 * Holds the compiled selection for the setParcelLockerRedirection field, a GraphQLBoolean whose
 * redirection argument comes from a single variable.
 */
package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

internal object SetParcelLockerRedirectionOperation {

    /**
     * The whole redirection argument is whatever value the variable named redirection holds,
     * passed with no wrapping.
     */
    internal val definitions: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder("setParcelLockerRedirection", GraphQLBoolean.type)
                        .arguments(listOf(CompiledArgument("redirection", CompiledVariable("redirection")))).build()
            )
}
