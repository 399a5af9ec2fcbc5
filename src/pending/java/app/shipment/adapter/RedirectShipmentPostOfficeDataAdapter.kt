package app.shipment.adapter

import at.post.shipment.apollo.auth.RedirectShipmentPostOfficeMutation

/**
 * Holds the single Boolean result of the setPostOfficeRedirection mutation.
 */
object RedirectShipmentPostOfficeDataAdapter : gd.b_2<RedirectShipmentPostOfficeMutation.Data2> {
  val RESPONSE_FIELDS = listOf(
        "setPostOfficeRedirection"
      )
  /**
   * A response lacking the field leaves the result null rather than raising an error.
   */
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): RedirectShipmentPostOfficeMutation.Data2 {
        var _0_setPostOfficeRedirection:Boolean? = null
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            0 -> _0_setPostOfficeRedirection = gd.d_2.l.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RedirectShipmentPostOfficeMutation.Data2(
        setPostOfficeRedirection = _0_setPostOfficeRedirection)
      }

  /**
   * Writes the key even when the value is null.
   */
  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: RedirectShipmentPostOfficeMutation.Data2) {
        writer.k1("setPostOfficeRedirection")
        gd.d_2.l.b(writer, customScalarAdapters, value.setPostOfficeRedirection)
      }
}
