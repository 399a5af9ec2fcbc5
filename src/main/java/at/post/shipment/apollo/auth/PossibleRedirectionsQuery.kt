/*
 * Defines a GraphQL query for Apollo that takes a sendungsnummer and asks for its einzelsendung
 * together with the redirection options on it. serializeVariables writes the single variable, and
 * document() supplies the query text. adapter() reads the JSON reply into Data2, which nests
 * Einzelsendung and PossibleRedirections2, so that adapter has to fit these data classes.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.PossibleRedirectionsDataAdapter
import at.post.shipment.apollo.auth.type.AuthenticatedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import app.shipment.operations.ShipmentQueries
import org.threeten.bp.LocalDateTime

data class PossibleRedirectionsQuery(val sendungsnummer: String) :
  Query<PossibleRedirectionsQuery.Data2> {
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must equal the $sendungsnummer variable in OPERATION_DOCUMENT. That variable is
    // declared String!, so a mismatched key leaves a required variable unset.
    writer.name("sendungsnummer")
    StringAdapter.toJson(writer, customScalarAdapters, sendungsnummer)
  }

  override fun adapter(): Adapter<Data2> = PossibleRedirectionsDataAdapter.obj()

  override fun name(): String = "PossibleRedirections"

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = AuthenticatedQuery.type)
            .selections(selections = ShipmentQueries.shipmentSelections).build()

  /**
   * This is a fixed literal that is not computed from OPERATION_DOCUMENT here, so editing the
   * query text leaves it unchanged.
   */
  override fun id(): String = "9cb78a1c525c8b99e76e7fa65c01b600995d1352ecc93ca51244d9283a1727f6"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Every field except __typename may be null, so a shipment with no possibleRedirections still
   * parses.
   */
  data class Einzelsendung(
    val activeIdentityCode: String?,
    val possibleRedirections: PossibleRedirections2?,
    val __typename: String,
  )

  data class PossibleRedirections2(
    val abholstation: Boolean,
    val abstellort: Boolean,
    val datum: Boolean,
    val filliale: Boolean,
    val nachbar: Boolean,
    val zustelldatum: List<LocalDateTime?>?,
    val branchesParcelLocker: List<String?>?,
    val branchesPostOffice: List<String?>?,
    val redirectionAreaCode: String?,
  )

  data class Data2(val einzelsendung: Einzelsendung?) : Query.Data

  companion object {
    /**
     * This getter returns the same literal on each read. The \$ escapes stop Kotlin string
     * interpolation, so the text carries $sendungsnummer for the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PossibleRedirections(\$sendungsnummer: String!) { einzelsendung(sendungsnummer: \$sendungsnummer) { activeIdentityCode possibleRedirections { abholstation abstellort datum filliale nachbar zustelldatum branchesParcelLocker branchesPostOffice redirectionAreaCode } __typename } }"
  }
}
