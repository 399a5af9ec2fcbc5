package app.shipment.adapter

import at.post.shipment.apollo.auth.RedirectShipmentDateMutation

/**
 * Holds the single Boolean result of the setDateRedirection mutation.
 */
object RedirectShipmentDateDataAdapter : gd.b_2<RedirectShipmentDateMutation.Data2> {
  val RESPONSE_FIELDS = listOf(
        "setDateRedirection"
      )
  /**
   * The result stays null if the response omits the field, since nothing here requires it.
   */
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): RedirectShipmentDateMutation.Data2 {
        var _0_setDateRedirection:Boolean? = null
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            0 -> _0_setDateRedirection = gd.d_2.l.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RedirectShipmentDateMutation.Data2(
        setDateRedirection = _0_setDateRedirection)
      }

  /**
   * Writes the key even when the value is null.
   */
  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: RedirectShipmentDateMutation.Data2) {
        writer.k1("setDateRedirection")
        gd.d_2.l.b(writer, customScalarAdapters, value.setDateRedirection)
      }
}
