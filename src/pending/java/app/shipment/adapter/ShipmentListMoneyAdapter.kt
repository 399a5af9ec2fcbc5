package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery

/**
 * Maps cash-on-delivery data: an untyped amount and a nullable currency string.
 */
object ShipmentListMoneyAdapter : gd.b_2<ShipmentListQuery.CodInformation> {
  val RESPONSE_FIELDS = listOf(
        "amount",
        "currency"
      )
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): ShipmentListQuery.CodInformation {
        var _0_amount:Any? = null
        var _0_currency:String? = null
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            // The amount is read as Any?, so its numeric form is whatever gd.d_2.m produces and
            // callers must convert it themselves.
            0 -> _0_amount = gd.d_2.m.a(reader, customScalarAdapters)
            1 -> _0_currency = gd.d_2.i.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return ShipmentListQuery.CodInformation(
        amount = _0_amount,
        currency = _0_currency)
      }

  /**
   * Writes the amount through the same adapter that read it.
   */
  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: ShipmentListQuery.CodInformation) {
        writer.k1("amount")
        gd.d_2.m.b(writer, customScalarAdapters, value.amount)
        writer.k1("currency")
        gd.d_2.i.b(writer, customScalarAdapters, value.currency)
      }
}
