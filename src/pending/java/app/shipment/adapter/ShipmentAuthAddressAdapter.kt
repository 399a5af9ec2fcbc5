package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery

/**
 * Maps the recipient's name, postCode and street; each is a nullable string.
 */
object ShipmentAuthAddressAdapter : gd.b_2<ShipmentAuthQuery.Recipient> {
  val RESPONSE_FIELDS = listOf(
        "name",
        "postCode",
        "street"
      )
  /**
   * A field that never appears stays null, and no field is required, so an empty object yields a
   * Recipient with all three null.
   */
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): ShipmentAuthQuery.Recipient {
        var _0_name:String? = null
        var _0_postCode:String? = null
        var _0_street:String? = null
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            0 -> _0_name = gd.d_2.i.a(reader, customScalarAdapters)
            1 -> _0_postCode = gd.d_2.i.a(reader, customScalarAdapters)
            2 -> _0_street = gd.d_2.i.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return ShipmentAuthQuery.Recipient(
        name = _0_name,
        postCode = _0_postCode,
        street = _0_street)
      }

  /**
   * Writes all three keys, null values included.
   */
  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: ShipmentAuthQuery.Recipient) {
        writer.k1("name")
        gd.d_2.i.b(writer, customScalarAdapters, value.name)
        writer.k1("postCode")
        gd.d_2.i.b(writer, customScalarAdapters, value.postCode)
        writer.k1("street")
        gd.d_2.i.b(writer, customScalarAdapters, value.street)
      }
}
