/*
 * Maps the neighbour redirection mutation's data object to and from JSON, carrying one nullable
 * setNeighborRedirection result.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.RedirectShipmentNeighborMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RedirectShipmentNeighborDataAdapter : Adapter<RedirectShipmentNeighborMutation.Data2> {
  val RESPONSE_FIELDS = listOf(
        "setNeighborRedirection"
      )
  /**
   * Loops over names so the flag is found wherever it sits; an absent flag and a JSON null both
   * give null in Data2, and a repeated name keeps its last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedirectShipmentNeighborMutation.Data2 {
        var _0_setNeighborRedirection:Boolean? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _0_setNeighborRedirection = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RedirectShipmentNeighborMutation.Data2(
        setNeighborRedirection = _0_setNeighborRedirection)
      }

  /**
   * Emits just the name and value; opening and closing the enclosing object is up to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedirectShipmentNeighborMutation.Data2) {
        writer.name("setNeighborRedirection")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setNeighborRedirection)
      }
}
