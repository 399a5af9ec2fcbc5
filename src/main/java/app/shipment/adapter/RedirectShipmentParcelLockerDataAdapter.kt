/*
 * Converts the parcel locker redirection mutation's data between JSON and
 * RedirectShipmentParcelLockerMutation.Data2, whose only field is the nullable
 * setParcelLockerRedirection flag.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.RedirectShipmentParcelLockerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RedirectShipmentParcelLockerDataAdapter : Adapter<RedirectShipmentParcelLockerMutation.Data2> {
  val RESPONSE_FIELDS = listOf(
        "setParcelLockerRedirection"
      )
  /**
   * Always returns a Data2, even for an object with no known names, in which case the flag is
   * null; nothing here forces it to be present.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedirectShipmentParcelLockerMutation.Data2 {
        var _0_setParcelLockerRedirection:Boolean? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _0_setParcelLockerRedirection = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RedirectShipmentParcelLockerMutation.Data2(
        setParcelLockerRedirection = _0_setParcelLockerRedirection)
      }

  /**
   * Always writes the single name, with JSON null when the flag is null, so fromJson can read the
   * output back.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedirectShipmentParcelLockerMutation.Data2) {
        writer.name("setParcelLockerRedirection")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setParcelLockerRedirection)
      }
}
