package app.shipment.adapter2

import at.post.shipment.apollo.auth.type.Claim
import gd.Adapter
import gd.CustomScalarAdapters
import kd.JsonReader
import kd.JsonWriter

internal object ClaimAdapter : Adapter<Claim> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Claim) {
        // Written as its raw string value so fromJson can read it back.
        writer.J(value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Claim {
        // A JSON null throws here before safeValueOf is reached.
        return Claim.safeValueOf(reader.nextString()!!)
    }
}
