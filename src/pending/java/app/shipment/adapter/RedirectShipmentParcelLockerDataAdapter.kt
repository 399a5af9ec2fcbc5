package app.shipment.adapter

import at.post.shipment.apollo.auth.RedirectShipmentParcelLockerMutation

/**
 * Holds the single Boolean result of the setParcelLockerRedirection mutation.
 */
object RedirectShipmentParcelLockerDataAdapter : gd.b_2<RedirectShipmentParcelLockerMutation.Data2> {
  val RESPONSE_FIELDS = listOf(
        "setParcelLockerRedirection"
      )
  /**
   * A response without the field leaves the result null rather than failing.
   */
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): RedirectShipmentParcelLockerMutation.Data2 {
        var _0_setParcelLockerRedirection:Boolean? = null
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            0 -> _0_setParcelLockerRedirection = gd.d_2.l.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RedirectShipmentParcelLockerMutation.Data2(
        setParcelLockerRedirection = _0_setParcelLockerRedirection)
      }

  /**
   * Writes the key even when the value is null.
   */
  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: RedirectShipmentParcelLockerMutation.Data2) {
        writer.k1("setParcelLockerRedirection")
        gd.d_2.l.b(writer, customScalarAdapters, value.setParcelLockerRedirection)
      }
}
