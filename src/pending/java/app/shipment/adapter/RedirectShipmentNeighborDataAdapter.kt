package app.shipment.adapter

import at.post.shipment.apollo.auth.RedirectShipmentNeighborMutation

/**
 * Holds the single Boolean result of the setNeighborRedirection mutation.
 */
object RedirectShipmentNeighborDataAdapter : gd.b_2<RedirectShipmentNeighborMutation.Data2> {
  val RESPONSE_FIELDS = listOf(
        "setNeighborRedirection"
      )
  /**
   * A missing field leaves the result null; no failure is raised for its absence.
   */
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): RedirectShipmentNeighborMutation.Data2 {
        var _0_setNeighborRedirection:Boolean? = null
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            0 -> _0_setNeighborRedirection = gd.d_2.l.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RedirectShipmentNeighborMutation.Data2(
        setNeighborRedirection = _0_setNeighborRedirection)
      }

  /**
   * Writes the key even when the value is null.
   */
  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: RedirectShipmentNeighborMutation.Data2) {
        writer.k1("setNeighborRedirection")
        gd.d_2.l.b(writer, customScalarAdapters, value.setNeighborRedirection)
      }
}
