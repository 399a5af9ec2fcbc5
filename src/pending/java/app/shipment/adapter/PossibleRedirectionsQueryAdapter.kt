package app.shipment.adapter

import at.post.shipment.apollo.auth.PossibleRedirectionsQuery
import at.post.shipment.apollo.auth.type.DateTime

/**
 * Reads and writes the flags, dates, branch lists and area code of one PossibleRedirections2
 * object; the five flags are required and the rest may be absent.
 */
object PossibleRedirectionsQueryAdapter : gd.b_2<PossibleRedirectionsQuery.PossibleRedirections2> {
  /**
   * The position of each name is the index that reader.W0 returns, so reordering this list without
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
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): PossibleRedirectionsQuery.PossibleRedirections2 {
        var _0_abholstation:Boolean? = null
        var _0_abstellort:Boolean? = null
        var _0_datum:Boolean? = null
        var _0_filliale:Boolean? = null
        var _0_nachbar:Boolean? = null
        var _0_zustelldatum:List<Any?>? = null
        var _0_branchesParcelLocker:List<String?>? = null
        var _0_branchesPostOffice:List<String?>? = null
        var _0_redirectionAreaCode:String? = null
        // Reads fields in any order until reader.W0 returns an index outside the list, which ends
        // the object.
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            0 -> _0_abholstation = gd.d_2.f.a(reader, customScalarAdapters)
            1 -> _0_abstellort = gd.d_2.f.a(reader, customScalarAdapters)
            2 -> _0_datum = gd.d_2.f.a(reader, customScalarAdapters)
            3 -> _0_filliale = gd.d_2.f.a(reader, customScalarAdapters)
            4 -> _0_nachbar = gd.d_2.f.a(reader, customScalarAdapters)
            // A nullable list of nullable DateTime values, decoded through the adapter registered
            // for DateTime.type.
            5 -> _0_zustelldatum = gd.d_2.b(gd.d_2.a(gd.d_2.b(customScalarAdapters.d<Any>(DateTime.type)))).a(reader, customScalarAdapters)
            6 -> _0_branchesParcelLocker = gd.d_2.b(gd.d_2.a(gd.d_2.i)).a(reader, customScalarAdapters)
            7 -> _0_branchesPostOffice = gd.d_2.b(gd.d_2.a(gd.d_2.i)).a(reader, customScalarAdapters)
            8 -> _0_redirectionAreaCode = gd.d_2.i.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // The five flags use !!, so a response missing any of them throws a NullPointerException
        // here rather than yielding a default.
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
   * Writes every field in list order, including nulls for the optional ones.
   */
  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: PossibleRedirectionsQuery.PossibleRedirections2) {
        writer.k1("abholstation")
        gd.d_2.f.b(writer, customScalarAdapters, value.abholstation)
        writer.k1("abstellort")
        gd.d_2.f.b(writer, customScalarAdapters, value.abstellort)
        writer.k1("datum")
        gd.d_2.f.b(writer, customScalarAdapters, value.datum)
        writer.k1("filliale")
        gd.d_2.f.b(writer, customScalarAdapters, value.filliale)
        writer.k1("nachbar")
        gd.d_2.f.b(writer, customScalarAdapters, value.nachbar)
        writer.k1("zustelldatum")
        gd.d_2.b(gd.d_2.a(gd.d_2.b(customScalarAdapters.d<Any>(DateTime.type)))).b(writer, customScalarAdapters, value.zustelldatum)
        writer.k1("branchesParcelLocker")
        gd.d_2.b(gd.d_2.a(gd.d_2.i)).b(writer, customScalarAdapters, value.branchesParcelLocker)
        writer.k1("branchesPostOffice")
        gd.d_2.b(gd.d_2.a(gd.d_2.i)).b(writer, customScalarAdapters, value.branchesPostOffice)
        writer.k1("redirectionAreaCode")
        gd.d_2.i.b(writer, customScalarAdapters, value.redirectionAreaCode)
      }
}
