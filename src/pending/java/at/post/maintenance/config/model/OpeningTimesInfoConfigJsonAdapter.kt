package at.post.maintenance.config.model

import androidx.appcompat.app.d_2

import pm.d0_2
import pm.g0_2
import pm.u_2
import pm.y_2

import qm.b_2

public class OpeningTimesInfoConfigJsonAdapter(moshi: g0_2) : u_2<OpeningTimesInfoConfig>() {
  /**
   * Only "openingTimesInfo" is recognised; every other key is skipped.
   */
  private val options: y_2.a_2 = y_2.a_2.a("openingTimesInfo")

  private val maintenanceAdapter: u_2<Maintenance> = d_2.j(moshi, Maintenance::class.java,
      "openingTimesInfo", "moshi.adapter(Maintenanc…et(), \"openingTimesInfo\")")

  override fun toString(): String = "GeneratedJsonAdapter(OpeningTimesInfoConfig)"

  /**
   * The JSON must be an object holding "openingTimesInfo"; absent or null both fail, so the result
   * always wraps a Maintenance.
   */
  override fun a(reader: y_2): OpeningTimesInfoConfig {
    reader.k()
    var openingTimesInfo: Maintenance? = null
    while (reader.hasNext()) {
      when (reader.S(options)) {
        -1 -> {
          reader.b0()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here at once; an absent key fails below after the object closes.
          openingTimesInfo = maintenanceAdapter.a(reader)
              ?: throw b_2.o("openingTimesInfo", "openingTimesInfo", reader)
        }
      }
    }
    reader.s()
    return OpeningTimesInfoConfig(openingTimesInfo ?: throw b_2.h("openingTimesInfo",
        "openingTimesInfo", reader))
  }

  /**
   * A null value is refused here; callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override fun d(writer: d0_2, value_: OpeningTimesInfoConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.k()
    writer.H("openingTimesInfo")
    maintenanceAdapter.d(writer, value_.openingTimesInfo)
    writer.E()
  }
}
