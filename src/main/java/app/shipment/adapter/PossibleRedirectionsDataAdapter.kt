/*
 * Reads and writes the top-level Data2 wrapper of the redirections query. Its only field,
 * einzelsendung, is passed to PossibleRedirectionsResultAdapter. It works on the fields of an
 * object that the caller has already opened.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.PossibleRedirectionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter used for reading and writing the possible redirections response
 */


object PossibleRedirectionsDataAdapter : Adapter<PossibleRedirectionsQuery.Data2> {
  val RESPONSE_NAMES = listOf("einzelsendung")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PossibleRedirectionsQuery.Data2 {
    var einzelsendung: PossibleRedirectionsQuery.Einzelsendung? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() makes the result adapter open and close the nested JSON object around its own
        // field reads. nullable() turns a JSON null into a null einzelsendung without calling that
        // adapter.
        0 -> einzelsendung = PossibleRedirectionsResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return PossibleRedirectionsQuery.Data2(
      einzelsendung = einzelsendung
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PossibleRedirectionsQuery.Data2
  ) {
    writer.name("einzelsendung")
    // A null einzelsendung is written as a JSON null, so the key is always present in the output.
    PossibleRedirectionsResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.einzelsendung)
  }
}
