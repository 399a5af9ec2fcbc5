/*
 * Holds the compiled selection for the renameSendung field, a GraphQLBoolean whose sendung
 * argument is an object built from two variables.
 */
package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

internal object RenameShipmentOperation {

    /**
     * trackingNumber fills sendungsnummer and title fills bezeichnung, so the variables given to
     * this selection need both of those names.
     */
    internal val definitions: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder("renameSendung", GraphQLBoolean.type)
                        .arguments(listOf(CompiledArgument("sendung", mapOf("sendungsnummer" to CompiledVariable("trackingNumber"), "bezeichnung" to CompiledVariable("title"))))).build()
            )
}
