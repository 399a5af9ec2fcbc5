/*
 * Maps StorageLimit to and from a JSON string: writing emits its value property, reading passes
 * the next string token to safeValueOf.
 */
package app.shipment.adapter2

import at.post.shipment.apollo.auth.type.StorageLimit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StorageLimitAdapter : Adapter<StorageLimit> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StorageLimit) {
        writer.value(value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorageLimit {
        // A JSON null at this position makes the !! throw a NullPointerException.
        return StorageLimit.safeValueOf(reader.nextString()!!)
    }
}
