/*
 * Converts AdditionalServicesRequest to and from a JSON object with Moshi, using one delegate
 * adapter per property type, each built once in the constructor. Reading collects the four
 * properties in any order, skips unknown names, and records in a bit mask whether optionIds and
 * options appeared. The mask then picks between the primary constructor and a reflective Kotlin
 * default-argument constructor that fills absent lists with their declared defaults. Writing emits
 * all four names in a fixed order.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class AdditionalServicesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdditionalServicesRequest>() {
  /**
   * The position of each name here is the index selectName returns in fromJson: 0 for the e-mail,
   * 1 for personalHandover, 2 for optionIds and 3 for options. Reordering these strings without
   * changing the when branches would route values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consigneeNotificationEMail",
      "personalHandover", "optionIds", "options")

  /**
   * Results from this adapter are null-checked in fromJson, so a JSON null for the e-mail field
   * throws instead of being kept.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "consigneeNotificationEMail")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "personalHandover")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "optionIds")

  private val listOfOptionAdapter: JsonAdapter<List<Option>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(),
      "options")

  /**
   * Caches the reflective constructor, which is looked up on the first read that lacks a list
   * property. Volatile makes a lookup done on one thread visible to the others, and a race at
   * worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AdditionalServicesRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AdditionalServicesRequest)"

  override fun fromJson(reader: JsonReader): AdditionalServicesRequest {
    var consigneeNotificationEMail: String? = null
    var personalHandover: Boolean? = null
    var optionIds: List<String>? = null
    var options: List<Option>? = null
    // All bits start set. Bit 2 (value 4) stands for optionIds and bit 3 (value 8) for options,
    // and each is cleared once that property is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(this.options)
      when (index) {
        -1 -> {
          // -1 means the name is not in options, so both the name and its value are skipped and
          // unknown keys do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          consigneeNotificationEMail = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null is an error here, unlike an absent key, which is only reported
          // after the loop.
          if (consigneeNotificationEMail == null) {
            throw Util.unexpectedNull("consigneeNotificationEMail",
                "consigneeNotificationEMail", reader)
          }
        }
        1 -> {
          personalHandover = booleanAdapter.fromJson(reader)
          if (personalHandover == null) {
            throw Util.unexpectedNull("personalHandover"
                , "personalHandover", reader)
          }
        }
        2 -> {
          optionIds = listOfStringAdapter.fromJson(reader)
          if (optionIds == null) {
            throw Util.unexpectedNull("optionIds", "optionIds",
                reader)
          }
          // field is non-null so we can reset mask bit
          mask = mask and 4.inv()
        }
        3 -> {
          options = listOfOptionAdapter.fromJson(reader)
          if (options == null) {
            throw Util.unexpectedNull("options", "options",
                reader)
          }
          // field is non-null so we can reset mask bit
          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2 and 3 cleared is 0xfffffff3, so this branch runs only when both lists were
    // read, and the casts only see values set in the loop.
    return if (mask == 0xfffffff3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      AdditionalServicesRequest(
          consigneeNotificationEMail = consigneeNotificationEMail ?:
              throw Util.missingProperty("consigneeNotificationEMail",
              "consigneeNotificationEMail", reader),
          personalHandover = personalHandover ?:
              throw Util.missingProperty("personalHandover",
              "personalHandover", reader),
          optionIds = optionIds as List<String>,
          options = options as List<Option>
      )
    } else {
      // The Kotlin synthetic constructor takes the mask and a marker argument, passed as null, and
      // uses the default value for every list whose bit is still set.
      val constructorRef = this.constructorRef ?:
                       AdditionalServicesRequest::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
          this.constructorRef = it
        }
      // For example, JSON holding only the e-mail and personalHandover leaves the mask at -1, so
      // both lists come from their defaults.
      constructorRef.newInstance(
          consigneeNotificationEMail ?:
              throw Util.missingProperty("consigneeNotificationEMail",
              "consigneeNotificationEMail", reader),
          personalHandover ?: throw Util.missingProperty("personalHandover",
          "personalHandover", reader), optionIds, options, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdditionalServicesRequest?) {
    if (value_ == null) {
      // Null values must be handled by a nullSafe() wrapper, because this adapter always writes an
      // object.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consigneeNotificationEMail")
    nullableStringAdapter.toJson(writer, value_.consigneeNotificationEMail)
    writer.name("personalHandover")
    booleanAdapter.toJson(writer, value_.personalHandover)
    writer.name("optionIds")
    listOfStringAdapter.toJson(writer, value_.optionIds)
    writer.name("options")
    listOfOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
