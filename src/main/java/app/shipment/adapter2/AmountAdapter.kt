/*
 * Maps Amount to and from a JSON string: writing emits its value property, reading hands the next
 * string token to safeValueOf.
 */
package app.shipment.adapter2

import at.post.shipment.apollo.auth.type.Amount
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AmountAdapter : Adapter<Amount> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount) {
        writer.value(value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount {
        // A JSON null here fails the !! with a NullPointerException.
        return Amount.safeValueOf(reader.nextString()!!)
    }
}
