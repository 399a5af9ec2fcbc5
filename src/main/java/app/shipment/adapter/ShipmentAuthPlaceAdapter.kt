/*
 * Reads and writes the place delivery option, which holds an optional beschreibung string and a
 * required isSelected flag. It works inside an object that the caller has opened.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
* Adapter used for handling fetching of Place Data
 */


object ShipmentAuthPlaceAdapter : Adapter<ShipmentAuthQuery.Place> {
  /**
   * Index 0 is beschreibung and index 1 is isSelected, matching the branches below. This order
   * differs from the locker and post office adapters, where isSelected comes first.
   */
  val RESPONSE_NAMES = listOf("beschreibung", "isSelected")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.Place {
    var beschreibung: String? = null
    var isSelected: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> beschreibung = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing isSelected key makes the !! throw a NullPointerException, while a missing
    // beschreibung simply stays null.
    return ShipmentAuthQuery.Place(
      beschreibung = beschreibung,
      isSelected = isSelected!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShipmentAuthQuery.Place
  ) {
    writer.name("beschreibung")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.beschreibung)
    writer.name("isSelected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
  }
}
