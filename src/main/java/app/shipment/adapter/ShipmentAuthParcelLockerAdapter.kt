/*
 * Reads and writes the parcel locker delivery option: a required selection flag plus an optional
 * branch and redirection area code. It reads only the fields of an object that the caller has
 * already opened, as ShipmentAuthDeliveryOptionsAdapter does through obj().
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
 * Adapter used for reading and writing the parcel locker redirection option
 */


object ShipmentAuthParcelLockerAdapter : Adapter<ShipmentAuthQuery.Parcellocker> {
  val RESPONSE_NAMES = listOf("isSelected", "selectedBranch", "selectedRedirectionAreaCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.Parcellocker {
    var isSelected: Boolean? = null
    var selectedBranch: String? = null
    var selectedRedirectionAreaCode: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // BooleanAdapter is the non-null variant, unlike the two string fields, so isSelected
        // expects a real true or false value.
        0 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> selectedBranch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> selectedRedirectionAreaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the response has no isSelected key, the variable stays null and the !! throws a
    // NullPointerException, so a locker option without the flag cannot be built.
    return ShipmentAuthQuery.Parcellocker(
      isSelected = isSelected!!,
      selectedBranch = selectedBranch,
      selectedRedirectionAreaCode = selectedRedirectionAreaCode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShipmentAuthQuery.Parcellocker
  ) {
    writer.name("isSelected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    writer.name("selectedBranch")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedBranch)
    writer.name("selectedRedirectionAreaCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedRedirectionAreaCode)
  }
}
