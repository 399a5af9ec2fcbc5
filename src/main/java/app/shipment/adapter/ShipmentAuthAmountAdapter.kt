/*
 * Converts ShipmentAuthQuery.CodInformation, an amount and a currency, between JSON and Kotlin.
 * Both fields are optional, and absent ones stay null.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentAuthAmountAdapter : Adapter<ShipmentAuthQuery.CodInformation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ShipmentAuthQuery.CodInformation {
        // Typed Any? because the amount is read with NullableAnyAdapter, which keeps whatever JSON
        // value arrives without converting it to a fixed numeric type.
        var amount: Any? = null
        var currency: String? = null

        loop@ while (true) {
            // Index 0 is amount and 1 is currency, matching FIELD_NAMES. Any other index ends
            // reading.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ShipmentAuthQuery.CodInformation(
            amount = amount,
            currency = currency
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShipmentAuthQuery.CodInformation
    ) {
        writer.name("amount")
        // The amount is written back through the same any-adapter, so it must hold a value that
        // adapter can serialise.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)

        writer.name("currency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }

    val FIELD_NAMES = listOf("amount", "currency")
}
