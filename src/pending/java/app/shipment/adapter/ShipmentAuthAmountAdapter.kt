package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery

/**
 * Cash-on-delivery information; the amount is read through an untyped adapter, so its runtime type
 * follows the input.
 */
object ShipmentAuthAmountAdapter : gd.b_2<ShipmentAuthQuery.CodInformation> {
    override fun a(
        reader: kd.d_2,
        customScalarAdapters: gd.s_2
    ): ShipmentAuthQuery.CodInformation {
        var amount: Any? = null
        var currency: String? = null

        loop@ while (true) {
            when (reader.W0(FIELD_NAMES)) {
                0 -> amount = gd.d_2.m.a(reader, customScalarAdapters)
                1 -> currency = gd.d_2.i.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are optional and stay null when missing.
        return ShipmentAuthQuery.CodInformation(
            amount = amount,
            currency = currency
        )
    }

    override fun b(
        writer: kd.e_2,
        customScalarAdapters: gd.s_2,
        value: ShipmentAuthQuery.CodInformation
    ) {
        writer.k1("amount")
        gd.d_2.m.b(writer, customScalarAdapters, value.amount)

        writer.k1("currency")
        gd.d_2.i.b(writer, customScalarAdapters, value.currency)
    }

    /**
     * Order matches the reader branches: amount is 0, currency is 1.
     */
    val FIELD_NAMES = listOf("amount", "currency")
}
