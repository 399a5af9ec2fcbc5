package app.shipment.adapter2

import at.post.shipment.apollo.auth.type.StorageLimit
import gd.Adapter
import gd.CustomScalarAdapters
import kd.JsonReader
import kd.JsonWriter

internal object StorageLimitAdapter : Adapter<StorageLimit> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StorageLimit) {
        // Written as its raw string value, the same form fromJson reads back.
        writer.J(value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorageLimit {
        // A JSON null throws before safeValueOf; other strings are left to safeValueOf to map.
        return StorageLimit.safeValueOf(reader.nextString()!!)
    }
}
