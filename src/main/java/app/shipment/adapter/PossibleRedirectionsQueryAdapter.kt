/*
 * Converts the possibleRedirections part of a GraphQL response between JSON and
 * PossibleRedirectionsQuery.PossibleRedirections2. fromJson walks the names of an object the
 * reader is already inside and stores each value in a local slot chosen by its index in
 * RESPONSE_FIELDS. It builds the result only after the loop ends. toJson writes the same nine
 * names back in list order. Five boolean flags are required, while the date list, both branch
 * lists and the area code may be null. The dates depend on a custom scalar adapter for DateTime
 * being registered in customScalarAdapters.
 */
package app.shipment.adapter

import org.threeten.bp.LocalDateTime
import at.post.shipment.apollo.auth.PossibleRedirectionsQuery
import at.post.shipment.apollo.auth.type.DateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object PossibleRedirectionsQueryAdapter : Adapter<PossibleRedirectionsQuery.PossibleRedirections2> {
  /**
   * The position of each name is the index that reader.selectName returns, so reordering this list without
   * reordering the branches below mismatches fields.
   */
  val RESPONSE_FIELDS = listOf(
        "abholstation",
        "abstellort",
        "datum",
        "filliale",
        "nachbar",
        "zustelldatum",
        "branchesParcelLocker",
        "branchesPostOffice",
        "redirectionAreaCode"
      )
  /**
   * Returns a fresh PossibleRedirections2 from the values collected; a name that appears twice
   * keeps its last value, because each branch just overwrites its local.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PossibleRedirectionsQuery.PossibleRedirections2 {
        var _0_abholstation:Boolean? = null
        var _0_abstellort:Boolean? = null
        var _0_datum:Boolean? = null
        var _0_filliale:Boolean? = null
        var _0_nachbar:Boolean? = null
        var _0_zustelldatum:List<LocalDateTime?>? = null
        var _0_branchesParcelLocker:List<String?>? = null
        var _0_branchesPostOffice:List<String?>? = null
        var _0_redirectionAreaCode:String? = null
        // Reads fields in any order until reader.selectName returns an index outside the list, which ends
        // the object.
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _0_abholstation = BooleanAdapter.fromJson(reader, customScalarAdapters)
            1 -> _0_abstellort = BooleanAdapter.fromJson(reader, customScalarAdapters)
            2 -> _0_datum = BooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _0_filliale = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _0_nachbar = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // Read the adapter chain from the inside out: the inner nullable lets each element be
            // null, list makes it a JSON array, and the outer nullable lets the whole field be
            // null. For example, JSON null yields a null list, while [null] yields a one-element
            // list holding null.
            5 -> _0_zustelldatum = customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            6 -> _0_branchesParcelLocker = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            7 -> _0_branchesPostOffice = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            8 -> _0_redirectionAreaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // The five flags are non-null in the result, so a response that omits any of them throws a
        // NullPointerException here rather than producing a partial object; the other four fields
        // simply stay null.
        return PossibleRedirectionsQuery.PossibleRedirections2(
        abholstation = _0_abholstation!!,
        abstellort = _0_abstellort!!,
        datum = _0_datum!!,
        filliale = _0_filliale!!,
        nachbar = _0_nachbar!!,
        zustelldatum = _0_zustelldatum,
        branchesParcelLocker = _0_branchesParcelLocker,
        branchesPostOffice = _0_branchesPostOffice,
        redirectionAreaCode = _0_redirectionAreaCode)
      }

  /**
   * Writes only name/value pairs without opening or closing the object, so the caller must wrap
   * it; every name is written even when its value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PossibleRedirectionsQuery.PossibleRedirections2) {
        writer.name("abholstation")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.abholstation)
        writer.name("abstellort")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.abstellort)
        writer.name("datum")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.datum)
        writer.name("filliale")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.filliale)
        writer.name("nachbar")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.nachbar)
        writer.name("zustelldatum")
        customScalarAdapters.responseAdapterFor<LocalDateTime>(DateTime.type).nullable().list().nullable().toJson(writer, customScalarAdapters, value.zustelldatum)
        writer.name("branchesParcelLocker")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.branchesParcelLocker)
        writer.name("branchesPostOffice")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.branchesPostOffice)
        writer.name("redirectionAreaCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectionAreaCode)
      }
}
