/*
 * Maps one shipment of the redirections query. It holds a nullable code string, a nested
 * redirections object handled by PossibleRedirectionsQueryAdapter, and the required __typename.
 * Fields may arrive in any order because selectName gives each one an index. toJson always writes
 * them in the fixed order of the list.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.PossibleRedirectionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter used for reading and writing a single shipment with its possible redirections
 */


object PossibleRedirectionsResultAdapter : Adapter<PossibleRedirectionsQuery.Einzelsendung> {
  /**
   * Indexes 0 to 2 are the case labels in fromJson. Reordering this list without the branches
   * would store values in the wrong variables.
   */
  val RESPONSE_NAMES = listOf("activeIdentityCode", "possibleRedirections", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PossibleRedirectionsQuery.Einzelsendung {
    var activeIdentityCode: String? = null
    var possibleRedirections: PossibleRedirectionsQuery.PossibleRedirections2? = null
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> activeIdentityCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The nested redirections object goes through obj(), which opens and closes it, and
        // through nullable(), so a JSON null leaves possibleRedirections null.
        1 -> possibleRedirections = PossibleRedirectionsQueryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // StringAdapter is the non-null adapter, unlike the NullableStringAdapter used for
        // activeIdentityCode.
        2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // __typename is required. If the response lacks it, typename stays null and the !! throws a
    // NullPointerException while the object is being built.
    return PossibleRedirectionsQuery.Einzelsendung(
      activeIdentityCode = activeIdentityCode,
      possibleRedirections = possibleRedirections,
      __typename = typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PossibleRedirectionsQuery.Einzelsendung
  ) {
    writer.name("activeIdentityCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.activeIdentityCode)
    writer.name("possibleRedirections")
    PossibleRedirectionsQueryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.possibleRedirections)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
