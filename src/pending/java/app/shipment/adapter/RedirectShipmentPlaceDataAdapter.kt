package app.shipment.adapter

import at.post.shipment.apollo.auth.RedirectShipmentPlaceMutation

/**
 * Holds the single Boolean result of the setPlaceRedirection mutation.
 */
object RedirectShipmentPlaceDataAdapter : gd.b_2<RedirectShipmentPlaceMutation.Data2> {
  val RESPONSE_FIELDS = listOf(
        "setPlaceRedirection"
      )
  /**
   * An absent field leaves the result null; it is not required.
   */
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): RedirectShipmentPlaceMutation.Data2 {
        var _0_setPlaceRedirection:Boolean? = null
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            0 -> _0_setPlaceRedirection = gd.d_2.l.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RedirectShipmentPlaceMutation.Data2(
        setPlaceRedirection = _0_setPlaceRedirection)
      }

  /**
   * Writes the key even when the value is null.
   */
  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: RedirectShipmentPlaceMutation.Data2) {
        writer.k1("setPlaceRedirection")
        gd.d_2.l.b(writer, customScalarAdapters, value.setPlaceRedirection)
      }
}
