package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery

/**
 * Maps the consignee's street number, postal code and street, all nullable strings.
 */
object ShipmentAuthConsigneeAddressAdapter : gd.b_2<ShipmentAuthQuery.RecipientAddress> {
  /**
   * The list order sets the indices the when branches match on; street number comes first here,
   * unlike the field order of the type name.
   */
  val RESPONSE_FIELDS = listOf(
        "consigneeStreetNr",
        "consigneePostalCode",
        "consigneeStreet"
      )
  /**
   * Any field not present stays null, so an empty object is accepted.
   */
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): ShipmentAuthQuery.RecipientAddress {
        var _0_consigneeStreetNr:String? = null
        var _0_consigneePostalCode:String? = null
        var _0_consigneeStreet:String? = null
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            0 -> _0_consigneeStreetNr = gd.d_2.i.a(reader, customScalarAdapters)
            1 -> _0_consigneePostalCode = gd.d_2.i.a(reader, customScalarAdapters)
            2 -> _0_consigneeStreet = gd.d_2.i.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return ShipmentAuthQuery.RecipientAddress(
        consigneeStreetNr = _0_consigneeStreetNr,
        consigneePostalCode = _0_consigneePostalCode,
        consigneeStreet = _0_consigneeStreet)
      }

  /**
   * Writes all three keys, including null values.
   */
  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: ShipmentAuthQuery.RecipientAddress) {
        writer.k1("consigneeStreetNr")
        gd.d_2.i.b(writer, customScalarAdapters, value.consigneeStreetNr)
        writer.k1("consigneePostalCode")
        gd.d_2.i.b(writer, customScalarAdapters, value.consigneePostalCode)
        writer.k1("consigneeStreet")
        gd.d_2.i.b(writer, customScalarAdapters, value.consigneeStreet)
      }
}
