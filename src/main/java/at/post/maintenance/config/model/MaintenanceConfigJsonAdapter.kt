/*
 * Converts MaintenanceConfig to and from JSON objects with Moshi, using list adapters obtained
 * from the Moshi instance at construction. fromJson matches each key by its index in options and
 * collects the values into locals. It builds the object only after endObject. toJson writes the
 * three keys in a fixed order.
 */
package at.post.maintenance.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class MaintenanceConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<at.post.maintenance.config.model.MaintenanceConfig>() {
  public override fun toString(): String = "GeneratedJsonAdapter(MaintenanceConfig)"

  /**
   * The when branches in fromJson rely on this index order: 0 is forceUpdate, 1 is maintenance and
   * 2 is maintenanceTabItems.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("forceUpdate", "maintenance",
      "maintenanceTabItems")

  @JvmField
  val listOfForceUpdateAdapter: JsonAdapter<List<ForceUpdate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ForceUpdate::class.java), emptySet(),
      "forceUpdate")

  /**
   * Built from the same List<Maintenance> type as listOfMaintenanceAdapter. Only fromJson's
   * handling of a null result differs between the two.
   */
  @JvmField
  val nullableListOfMaintenanceAdapter: JsonAdapter<List<Maintenance>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Maintenance::class.java), emptySet(),
      "maintenance")

  @JvmField
  val listOfMaintenanceAdapter: JsonAdapter<List<Maintenance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Maintenance::class.java), emptySet(),
      "maintenanceTabItems")

  public override fun fromJson(reader: JsonReader): at.post.maintenance.config.model.MaintenanceConfig {
    var forceUpdate: List<ForceUpdate>? = null
    var maintenance: List<Maintenance>? = null
    var maintenanceTabItems: List<Maintenance>? = null
    reader.beginObject()
    // A repeated key simply reassigns its local, so the last value wins.
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options. These keys are skipped together with their
      // values, so unknown fields do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for forceUpdate throws here. An absent key is caught after the
          // loop by missingProperty.
          forceUpdate = listOfForceUpdateAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("forceUpdate",
              "forceUpdate", reader)
        }
        // maintenance may be null or absent, and in both cases the property stays null.
        1 -> maintenance = nullableListOfMaintenanceAdapter.fromJson(reader)
        2 -> {
          maintenanceTabItems = listOfMaintenanceAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("maintenanceTabItems",
              "maintenanceTabItems", reader)
        }
      }
    }
    reader.endObject()
    // A required list missing from the object throws here. For example, {"forceUpdate":[]} fails
    // on maintenanceTabItems.
    return MaintenanceConfig(
        forceUpdate = forceUpdate ?: throw Util.missingProperty("forceUpdate", "forceUpdate",
            reader),
        maintenance = maintenance,
        maintenanceTabItems = maintenanceTabItems ?: throw Util.missingProperty("maintenanceTabItems",
            "maintenanceTabItems", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: at.post.maintenance.config.model.MaintenanceConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forceUpdate")
    listOfForceUpdateAdapter.toJson(writer, value_.forceUpdate)
    writer.name("maintenance")
    nullableListOfMaintenanceAdapter.toJson(writer, value_.maintenance)
    writer.name("maintenanceTabItems")
    listOfMaintenanceAdapter.toJson(writer, value_.maintenanceTabItems)
    writer.endObject()
  }
}
