/*
 * Converts Maintenance values to and from JSON objects with Moshi. Each field is handled by an
 * adapter taken from the Moshi instance when this adapter is built, and the same adapters are used
 * for reading and writing. fromJson matches each key to an index through the options table and
 * stores the values in local nullable variables. It then builds the Maintenance either directly or
 * through a reflected constructor that takes a bitmask of parameters to default. toJson always
 * writes all eleven keys in a fixed order.
 */
package at.post.maintenance.config.model


import java.lang.reflect.Constructor

import org.threeten.bp.LocalDateTime

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

public class MaintenanceJsonAdapter(moshi: Moshi) : JsonAdapter<Maintenance>() {
  /**
   * The order of these names sets the index that selectName returns, so reordering them would send
   * values to the wrong branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "identifier", "image", "type",
      "dismissable", "text", "androidLink", "androidLinkText", "startDate", "endDate",
      "dismissableIdentifier")

  /**
   * One nullable String adapter serves language, identifier, androidLink, androidLinkText and
   * dismissableIdentifier, so a JSON null for any of them is accepted.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "language")

  private val imageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "image")

  private val typeAdapter: JsonAdapter<MaintenanceType> = moshi.adapter(MaintenanceType::class.java, emptySet(), "type")

  /**
   * javaObjectType asks for the boxed Boolean, so dismissable can be read and written as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dismissable")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Used for both startDate and endDate.
   */
  private val dateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "startDate")

  /**
   * Caches the reflected constructor after its first lookup. Volatile makes the cached value
   * visible across threads; if two threads race, each simply looks it up once.
   */
  @Volatile
  private var maintenanceConstructor: Constructor<Maintenance>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Maintenance)"

  override fun fromJson(reader: JsonReader): Maintenance {
    reader.beginObject()
    var language: String? = null
    var identifier: String? = null
    var image: Image? = null
    var type: MaintenanceType? = null
    var dismissable: Boolean? = null
    var text: String? = null
    var androidLink: String? = null
    var androidLinkText: String? = null
    var startDate: LocalDateTime? = null
    var endDate: LocalDateTime? = null
    var dismissableIdentifier: String? = null
    // All bits start set, meaning "use the default". Only bit 7 (0x80), which tracks
    // androidLinkText, is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields never fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          language = stringAdapter.fromJson(reader)
        }
        1 -> {
          identifier = stringAdapter.fromJson(reader)
        }
        2 -> {
          image = imageAdapter.fromJson(reader)
        }
        3 -> {
          // An explicit JSON null for type throws here. A key that is absent entirely is only
          // caught after the loop, by missingProperty.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        4 -> {
          dismissable = booleanAdapter.fromJson(reader)
        }
        5 -> {
          text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        6 -> {
          androidLink = stringAdapter.fromJson(reader)
        }
        7 -> {
          androidLinkText = stringAdapter.fromJson(reader)
          // Clearing bit 7 marks androidLinkText as supplied, even when its value is null.
          // Example: -1 and 0x80.inv() gives 0xFFFFFF7F, which equals 0x80.inv().
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          startDate = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
        }
        9 -> {
          endDate = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
        }
        10 -> {
          dismissableIdentifier = stringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // If androidLinkText was present, mask0 equals 0x80.inv() and the plain constructor runs. If
    // it was absent, mask0 stays -1 and the reflective path runs, so the constructor's default for
    // androidLinkText applies.
    return if (mask0 == 0x80.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      Maintenance(language, identifier, image, type ?: throw Util.missingProperty("type", "type", reader), dismissable, text ?: throw Util.missingProperty("text", "text", reader), androidLink, androidLinkText, startDate ?: throw Util.missingProperty("startDate", "startDate", reader), endDate ?: throw Util.missingProperty("endDate", "endDate", reader), dismissableIdentifier)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.maintenanceConstructor ?:
          Maintenance::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Image::class.java, MaintenanceType::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, LocalDateTime::class.java,
          LocalDateTime::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.maintenanceConstructor = it }
      // Required properties are checked before the call. mask0 fills the Int parameter, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(language, identifier, image, type ?:
          throw Util.missingProperty("type", "type", reader), dismissable, text ?: throw Util.missingProperty("text", "text",
          reader), androidLink, androidLinkText, startDate ?: throw Util.missingProperty("startDate", "startDate",
          reader), endDate ?: throw Util.missingProperty("endDate", "endDate", reader), dismissableIdentifier,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Maintenance?) {
    // Null values are rejected outright; callers who need nulls must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether null values appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("dismissable")
    booleanAdapter.toJson(writer, value_.dismissable)
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("androidLink")
    stringAdapter.toJson(writer, value_.androidLink)
    writer.name("androidLinkText")
    stringAdapter.toJson(writer, value_.androidLinkText)
    writer.name("startDate")
    dateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    dateTimeAdapter.toJson(writer, value_.endDate)
    writer.name("dismissableIdentifier")
    stringAdapter.toJson(writer, value_.dismissableIdentifier)
    writer.endObject()
  }
}
