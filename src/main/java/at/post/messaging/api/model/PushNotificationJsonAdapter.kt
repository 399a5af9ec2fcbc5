/*
 * Converts PushNotification to and from JSON for Moshi, using the model's key names, including the
 * hyphenated localization keys. Reading collects each recognized field into locals and records in
 * a bit mask which defaulted parameters were present. It then calls either the plain constructor
 * or the Kotlin defaults constructor, which is found by reflection and cached. Writing emits every
 * key in a fixed order.
 */
package at.post.messaging.api.model

import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PushNotificationJsonAdapter(moshi: Moshi) :
  JsonAdapter<PushNotification>() {

  /**
   * An entry's index in this list is the value selectName returns, which picks the branch in
   * fromJson, so the order must match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sendDate",
      "body", "subtitle", "title", "deeplink", "title-loc-key", "loc-key", "loc-args")


  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")


  private val sendDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "sendDate")


  /**
   * One adapter serves all six nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")


  private val locArgsAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "locArgs")

  @Volatile
  private var cachedConstructor: Constructor<PushNotification>? = null


  override fun toString(): String = "GeneratedJsonAdapter(PushNotification)"

  override fun fromJson(reader: JsonReader): PushNotification {
    var id: String? = null
    var sendDate: LocalDateTime? = null
    var body: String? = null
    var subtitle: String? = null
    var title: String? = null
    var deeplink: String? = null
    var locTitle: String? = null
    var locBody: String? = null
    var locArgs: Array<String>? = null
    // Starts with all bits set. Reading a defaulted parameter's key clears its bit: bit 0 for id,
    // and bits 6, 7 and 8 for locTitle, locBody and locArgs. A bit still set tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id throws, while an absent id falls back to the generated
          // default.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> sendDate = sendDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendDate", "sendDate", reader)
        2 -> body = nullableStringAdapter.fromJson(reader)
        3 -> subtitle = nullableStringAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> deeplink = nullableStringAdapter.fromJson(reader)
        6 -> {
          locTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          locBody = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          locArgs = locArgsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe3e is -1 with bits 0, 6, 7 and 8 cleared, meaning all four defaulted fields were
    // present. For example, a payload without id leaves bit 0 set and mask0 ends as 0xfffffe3f, so
    // the reflective path runs and the default UUID is used.
    return if (mask0 == 0xfffffe3e.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PushNotification(
          id = id as String,
          sendDate = sendDate ?: throw Util.missingProperty("sendDate", "sendDate", reader),
          body = body,
          subtitle = subtitle,
          title = title,
          deeplink = deeplink,
          locTitle = locTitle,
          locBody = locBody,
          locArgs = locArgs
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.cachedConstructor
          ?: PushNotification::class.java.getDeclaredConstructor(String::class.java,
              LocalDateTime::class.java, String::class.java,
              String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Array<String>::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Cached after the first lookup. @Volatile makes it visible to other threads, and two
            // threads racing here only repeat the same lookup.
            this.cachedConstructor = it
          }
      // The defaults constructor takes the values, then mask0, then a trailing marker argument
      // passed as null. A missing sendDate still throws before the call.
      localConstructor.newInstance(
          id,
          sendDate ?: throw Util.missingProperty("sendDate", "sendDate", reader),
          body,
          subtitle,
          title,
          deeplink,
          locTitle,
          locBody,
          locArgs,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PushNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("sendDate")
    sendDateAdapter.toJson(writer, value_.sendDate)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("deeplink")
    nullableStringAdapter.toJson(writer, value_.deeplink)
    writer.name("title-loc-key")
    nullableStringAdapter.toJson(writer, value_.locTitle)
    writer.name("loc-key")
    nullableStringAdapter.toJson(writer, value_.locBody)
    writer.name("loc-args")
    locArgsAdapter.toJson(writer, value_.locArgs)
    writer.endObject()
  }
}
