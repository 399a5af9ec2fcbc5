package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery

/**
 * Maps a tag holding one nullable key string.
 */
object ShipmentAuthKeyAdapter : gd.b_2<ShipmentAuthQuery.Tag> {
  val RESPONSE_FIELDS = listOf(
        "key"
      )
  /**
   * An object without a key field yields a Tag whose key is null.
   */
  override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): ShipmentAuthQuery.Tag {
        var _0_key:String? = null
        loop@ while (true) {
          when (reader.W0(RESPONSE_FIELDS)) {
            0 -> _0_key = gd.d_2.i.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return ShipmentAuthQuery.Tag(
        key = _0_key)
      }

  override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: ShipmentAuthQuery.Tag) {
        writer.k1("key")
        gd.d_2.i.b(writer, customScalarAdapters, value.key)
      }
}
