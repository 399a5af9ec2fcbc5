/*
 * Converts MyOrderDetailsParcelStampUi to and from a JSON object with Moshi, using eight keys: the
 * seven constructor values plus onClick. fromJson reads keys in any order into nullable locals and
 * rejects a missing or null mainTitle or compactView. It then builds the object and only
 * afterwards assigns onClick, if that key appeared. toJson emits the same keys in a fixed order,
 * and the per-type adapters are obtained from Moshi once and reused on every call.
 */
package at.post.ecommerce.ui.model

import android.view.View
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyOrderDetailsParcelStampUiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyOrderDetailsParcelStampUi>() {
  /**
   * selectName in fromJson returns positions in this list, and the when branches 0 to 7 depend on
   * that order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("mainTitle", "status", "receiver", "sender", "additionalServices",
        "identityCodes", "compactView", "onClick")

  private val mainTitleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mainTitle")

  /**
   * This adapter is shared by status, receiver, sender and additionalServices.
   */
  private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Types.newParameterizedType builds the List<String> type, so Moshi resolves an adapter that
   * knows the element type rather than one for a raw List.
   */
  private val identityCodesAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "identityCodes")

  private val compactViewAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "compactView")

  private val onClickAdapter: JsonAdapter<View.OnClickListener?> =
    moshi.adapter(View.OnClickListener::class.java, emptySet(), "onClick")

  override fun fromJson(reader: JsonReader): MyOrderDetailsParcelStampUi {
    var mainTitle: String? = null
    var status: String? = null
    var receiver: String? = null
    var sender: String? = null
    var additionalServices: String? = null
    var identityCodes: List<String>? = null
    var compactView: Boolean? = null
    var onClick: View.OnClickListener? = null
    // onClick is only applied when it was present in the JSON
    var onClick_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          mainTitle = mainTitleAdapter.fromJson(reader)
          if (mainTitle == null) {
            throw Util.unexpectedNull("mainTitle", "mainTitle", reader)
          }
        }
        1 -> status = statusAdapter.fromJson(reader)
        2 -> receiver = statusAdapter.fromJson(reader)
        3 -> sender = statusAdapter.fromJson(reader)
        4 -> additionalServices = statusAdapter.fromJson(reader)
        // identityCodes is optional: a JSON null and an absent key both leave it null.
        5 -> identityCodes = identityCodesAdapter.fromJson(reader)
        6 -> {
          compactView = compactViewAdapter.fromJson(reader)
          if (compactView == null) {
            throw Util.unexpectedNull("compactView", "compactView", reader)
          }
        }
        7 -> {
          onClick = onClickAdapter.fromJson(reader)
          onClick_set = true
        }
      }
    }
    reader.endObject()
    if (mainTitle == null) {
      throw Util.missingProperty("mainTitle", "mainTitle", reader)
    }
    // For example, {"mainTitle":"A"} passes the first check and then fails here with
    // missingProperty for compactView.
    if (compactView == null) {
      throw Util.missingProperty("compactView", "compactView", reader)
    }
    val result = MyOrderDetailsParcelStampUi(
        mainTitle,
        status,
        receiver,
        sender,
        additionalServices,
        identityCodes,
        compactView
    )
    // Without the key, onClick keeps the null that every new instance starts with.
    if (onClick_set) {
      result.onClick = onClick
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: MyOrderDetailsParcelStampUi?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including onClick and any null ones, in the same order as
    // options.
    writer.beginObject()
    writer.name("mainTitle")
    mainTitleAdapter.toJson(writer, value.mainTitle)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("receiver")
    statusAdapter.toJson(writer, value.receiver)
    writer.name("sender")
    statusAdapter.toJson(writer, value.sender)
    writer.name("additionalServices")
    statusAdapter.toJson(writer, value.additionalServices)
    writer.name("identityCodes")
    identityCodesAdapter.toJson(writer, value.identityCodes)
    writer.name("compactView")
    compactViewAdapter.toJson(writer, value.compactView)
    writer.name("onClick")
    onClickAdapter.toJson(writer, value.onClick)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MyOrderDetailsParcelStampUi)"
}
