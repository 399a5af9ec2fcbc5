package app.shipment.operations

import at.post.shipment.apollo.auth.type.AuthenticatedSendungType
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.GraphQLBoolean
import at.post.shipment.apollo.auth.type.GraphQLString
import at.post.shipment.apollo.auth.type.PossibleRedirectionsType
import gd.h_2
import gd.j_2
import gd.l_2
import gd.p_2
import gd.r_2

// Selections of the single shipment query and its possible redirections
object ShipmentQueries {

    /**
     * Location fields of a possible redirection. The five flags are wrapped with l_2.b while the
     * delivery date and branch lists use l_2.a, so they are typed differently; redirectionAreaCode
     * is a plain string. Adding a field here changes what every query selecting
     * possibleRedirections requests.
     */
    val locationSelections: List<p_2> =
            listOf(
                    j_2(
                            "abholstation",
                            l_2.b(GraphQLBoolean.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    ),
                    j_2(
                            "abstellort",
                            l_2.b(GraphQLBoolean.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    ),
                    j_2(
                            "datum",
                            l_2.b(GraphQLBoolean.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    ),
                    j_2(
                            "filliale",
                            l_2.b(GraphQLBoolean.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    ),
                    j_2(
                            "nachbar",
                            l_2.b(GraphQLBoolean.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    ),
                    j_2(
                            "zustelldatum",
                            l_2.a(DateTime.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    ),
                    j_2(
                            "branchesParcelLocker",
                            l_2.a(GraphQLString.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    ),
                    j_2(
                            "branchesPostOffice",
                            l_2.a(GraphQLString.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    ),
                    j_2(
                            "redirectionAreaCode",
                            GraphQLString.type,
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    )
            )

    /**
     * Redirection details selected under the shipment. possibleRedirections reuses
     * locationSelections as its sub-selection, so locationSelections must be initialised first; it
     * is declared above for that reason. __typename is requested alongside the data fields.
     */
    val redirectionSelections: List<p_2> =
            listOf(
                    j_2(
                            "activeIdentityCode",
                            GraphQLString.type,
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    ),
                    j_2(
                            "possibleRedirections",
                            PossibleRedirectionsType.type,
                            null,
                            emptyList(),
                            emptyList(),
                            ShipmentQueries.locationSelections
                    ),
                    j_2(
                            "__typename",
                            l_2.b(GraphQLString.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()
                    )
            )

  /**
   * Root selection: einzelsendung takes its sendungsnummer argument from the variable of the same
   * name and selects redirectionSelections. Because initialisation follows declaration order, this
   * must stay below redirectionSelections or it would capture null.
   */
  internal val shipmentSelections: List<p_2> =
          listOf(
                  j_2(
                          "einzelsendung",
                          AuthenticatedSendungType.type,
                          null,
                          emptyList(),
                          listOf(h_2("sendungsnummer", r_2("sendungsnummer"))),
                          redirectionSelections
                          )
          )
}
