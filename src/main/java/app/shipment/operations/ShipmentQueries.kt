package app.shipment.operations

import at.post.shipment.apollo.auth.type.AuthenticatedSendungType
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.GraphQLBoolean
import at.post.shipment.apollo.auth.type.GraphQLString
import at.post.shipment.apollo.auth.type.PossibleRedirectionsType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

// Selections of the single shipment query and its possible redirections
object ShipmentQueries {

    /**
     * Location fields of a possible redirection. The five flags are wrapped with notNull() while the
     * delivery date and branch lists use list(), so they are typed differently; redirectionAreaCode
     * is a plain string. Adding a field here changes what every query selecting
     * possibleRedirections requests.
     */
    val locationSelections: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder("abholstation", GraphQLBoolean.type.notNull()).build(),
                    CompiledField.Builder("abstellort", GraphQLBoolean.type.notNull()).build(),
                    CompiledField.Builder("datum", GraphQLBoolean.type.notNull()).build(),
                    CompiledField.Builder("filliale", GraphQLBoolean.type.notNull()).build(),
                    CompiledField.Builder("nachbar", GraphQLBoolean.type.notNull()).build(),
                    CompiledField.Builder("zustelldatum", DateTime.type.list()).build(),
                    CompiledField.Builder("branchesParcelLocker", GraphQLString.type.list()).build(),
                    CompiledField.Builder("branchesPostOffice", GraphQLString.type.list()).build(),
                    CompiledField.Builder("redirectionAreaCode", GraphQLString.type).build()
            )

    /**
     * Redirection details selected under the shipment. possibleRedirections reuses
     * locationSelections as its sub-selection, so locationSelections must be initialised first; it
     * is declared above for that reason. __typename is requested alongside the data fields.
     */
    val redirectionSelections: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder("activeIdentityCode", GraphQLString.type).build(),
                    CompiledField.Builder("possibleRedirections", PossibleRedirectionsType.type)
                        .selections(ShipmentQueries.locationSelections).build(),
                    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            )

  /**
   * Root selection: einzelsendung takes its sendungsnummer argument from the variable of the same
   * name and selects redirectionSelections. Because initialisation follows declaration order, this
   * must stay below redirectionSelections or it would capture null.
   */
  internal val shipmentSelections: List<CompiledSelection> =
          listOf(
                  CompiledField.Builder("einzelsendung", AuthenticatedSendungType.type)
                      .arguments(listOf(CompiledArgument("sendungsnummer", CompiledVariable("sendungsnummer"))))
                      .selections(redirectionSelections).build()
          )
}
