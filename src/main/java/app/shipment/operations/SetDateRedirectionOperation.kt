/*
 * Holds the compiled selection for the setDateRedirection field, a GraphQLBoolean whose
 * redirection argument comes from a single variable.
 */
package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

internal object SetDateRedirectionOperation {

    /**
     * The variable is read by the name dateRedirection, not redirection, so the variables given
     * need that key.
     */
    internal val definitions: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder("setDateRedirection", GraphQLBoolean.type)
                        .arguments(listOf(CompiledArgument("redirection", CompiledVariable("dateRedirection")))).build()
            )
}
