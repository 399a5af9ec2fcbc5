package at.post.messaging.api.model

import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime
import pm.d0_2
import pm.g0_2
import pm.k0_2
import pm.u_2
import pm.y_2
import qm.b_2

class PushNotificationJsonAdapter(moshi: g0_2) :
  u_2<PushNotification>() {

  private val options: y_2.a_2 = y_2.a_2.a("id", "sendDate",
      "body", "subtitle", "title", "deeplink", "title-loc-key", "loc-key", "loc-args")


  private val idAdapter: u_2<String> = moshi.c(String::class.java, emptySet(), "id")


  private val sendDateAdapter: u_2<LocalDateTime> = moshi.c(LocalDateTime::class.java, emptySet(), "sendDate")


  private val nullableStringAdapter: u_2<String?> = moshi.c(String::class.java, emptySet(), "body")


  private val locArgsAdapter: u_2<Array<String>?> = moshi.c(b_2.a_2(k0_2.f(String::class.java)), emptySet(), "locArgs")

  @Volatile
  private var cachedConstructor: Constructor<PushNotification>? = null


  override fun toString(): String = "GeneratedJsonAdapter(PushNotification)"

  override fun a(reader: y_2): PushNotification {
    var id: String? = null
    var sendDate: LocalDateTime? = null
    var body: String? = null
    var subtitle: String? = null
    var title: String? = null
    var deeplink: String? = null
    var locTitle: String? = null
    var locBody: String? = null
    var locArgs: Array<String>? = null
    // Starts with every bit set, meaning no defaulted parameter has been read yet.
    var mask0 = -1
    reader.k()
    while (reader.hasNext()) {
      when (reader.S(options)) {
        -1 -> {
          // Unknown keys are skipped, so extra payload fields do not fail parsing.
          reader.b0()
          reader.skipValue()
        }
        0 -> {
          // A present but null id is rejected instead of falling back to the random default. An
          // absent id keeps its bit set and gets a fresh UUID.
          id = idAdapter.a(reader) ?: throw b_2.o("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // sendDate has no default. A null value fails here, and a missing key fails when the
        // constructor is called.
        1 -> sendDate = sendDateAdapter.a(reader) ?: throw b_2.o("sendDate", "sendDate", reader)
        2 -> body = nullableStringAdapter.a(reader)
        3 -> subtitle = nullableStringAdapter.a(reader)
        4 -> title = nullableStringAdapter.a(reader)
        5 -> deeplink = nullableStringAdapter.a(reader)
        6 -> {
          locTitle = nullableStringAdapter.a(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          locBody = nullableStringAdapter.a(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          locArgs = locArgsAdapter.a(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.s()
    // Each of the four parameters with defaults owns one mask bit: id bit 0, locTitle bit 6,
    // locBody bit 7, locArgs bit 8. Reading a key clears its bit, and a set bit leaves that
    // parameter to its declared default. 0xfffffe3e is -1 with exactly those four bits cleared, so
    // the direct constructor runs only when all four keys were present.
    return if (mask0 == 0xfffffe3e.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PushNotification(
          id = id as String,
          sendDate = sendDate ?: throw b_2.h("sendDate", "sendDate", reader),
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
              Array<String>::class.java, Integer.TYPE, b_2.c).also {
            this.cachedConstructor = it
          }
      localConstructor.newInstance(
          id,
          sendDate ?: throw b_2.h("sendDate", "sendDate", reader),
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

  override fun d(writer: d0_2, value_: PushNotification?) {
    // This adapter never writes JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, null values included, under the same JSON names the reader
    // expects.
    writer.k()
    writer.H("id")
    idAdapter.d(writer, value_.id)
    writer.H("sendDate")
    sendDateAdapter.d(writer, value_.sendDate)
    writer.H("body")
    nullableStringAdapter.d(writer, value_.body)
    writer.H("subtitle")
    nullableStringAdapter.d(writer, value_.subtitle)
    writer.H("title")
    nullableStringAdapter.d(writer, value_.title)
    writer.H("deeplink")
    nullableStringAdapter.d(writer, value_.deeplink)
    writer.H("title-loc-key")
    nullableStringAdapter.d(writer, value_.locTitle)
    writer.H("loc-key")
    nullableStringAdapter.d(writer, value_.locBody)
    writer.H("loc-args")
    locArgsAdapter.d(writer, value_.locArgs)
    writer.E()
  }
}
