/*
 * Maps Storage to and from a JSON string: writing emits its value property, reading passes the
 * next string token to safeValueOf.
 */
package app.shipment.adapter2

import at.post.shipment.apollo.auth.type.Storage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StorageAdapter : Adapter<Storage> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Storage) {
        writer.value(value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Storage {
        // A JSON null at this position makes the !! throw a NullPointerException.
        return Storage.safeValueOf(reader.nextString()!!)
    }
}
