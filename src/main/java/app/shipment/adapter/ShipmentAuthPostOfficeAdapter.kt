/*
 * Reads and writes the post office delivery option with the same three keys and rules as the
 * parcel locker option. isSelected must be present, while selectedBranch and
 * selectedRedirectionAreaCode may be absent or null. The caller supplies the surrounding object,
 * as ShipmentAuthDeliveryOptionsAdapter does through obj().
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
 * Adapter used for handling fetching of Branch Select Data
 */


object ShipmentAuthPostOfficeAdapter : Adapter<ShipmentAuthQuery.Postoffice> {
  /**
   * The list index, not the key order in the JSON, selects the branch in fromJson, so a response
   * may list these keys in any order.
   */
  val RESPONSE_NAMES = listOf("isSelected", "selectedBranch", "selectedRedirectionAreaCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.Postoffice {
    var isSelected: Boolean? = null
    var selectedBranch: String? = null
    var selectedRedirectionAreaCode: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> selectedBranch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> selectedRedirectionAreaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // isSelected!! throws a NullPointerException when the key was never read, and that exception
    // ends the parse of the enclosing delivery options.
    return ShipmentAuthQuery.Postoffice(
      isSelected = isSelected!!,
      selectedBranch = selectedBranch,
      selectedRedirectionAreaCode = selectedRedirectionAreaCode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShipmentAuthQuery.Postoffice
  ) {
    writer.name("isSelected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    writer.name("selectedBranch")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedBranch)
    writer.name("selectedRedirectionAreaCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedRedirectionAreaCode)
  }
}
