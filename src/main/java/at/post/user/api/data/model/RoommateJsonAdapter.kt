/*
 * Converts Roommate objects to and from JSON objects with eight keys, using three shared adapters
 * from the given Moshi instance: one for both Int fields, one for birthdate and one for the five
 * String fields. fromJson reads keys in any order into locals and clears one mask bit per key. It
 * then builds the Roommate directly when all eight keys were present, or through a cached
 * reflective defaults constructor otherwise. toJson writes all eight keys in one fixed order.
 */
package at.post.user.api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

class RoommateJsonAdapter(moshi: Moshi) : JsonAdapter<Roommate>() {
  /**
   * selectName returns the index in this list, so indexes 0 to 7 map onto the branches and the
   * mask bits 1 through 0x80 in fromJson. Reordering one without the others mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "addressId",
      "birthdate",
      "firstname",
      "id",
      "lastname",
      "salutation",
      "titleAfterName",
      "titleBeforeName")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addressId")

  /**
   * How birthdate is read and written depends on the LocalDateTime adapter registered in the Moshi
   * instance passed in.
   */
  private val birthdateAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
      emptySet(), "birthdate")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstname")

  @Volatile
  private var cachedConstructor: Constructor<Roommate>? = null

  override fun fromJson(reader: JsonReader): Roommate {
    // A key given as JSON null still clears its bit, and a repeated key overwrites the earlier
    // value.
    var mask0 = -1
    var addressId: Int? = null
    var birthdate: LocalDateTime? = null
    var firstname: String? = null
    var id: Int? = null
    var lastname: String? = null
    var salutation: String? = null
    var titleAfterName: String? = null
    var titleBeforeName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.promoteNameToValue()
          reader.skipValue()
        }
        0 -> {
          addressId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          birthdate = birthdateAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          firstname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          id = integerAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          lastname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          salutation = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          titleAfterName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          titleBeforeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // -256 is -1 with its low eight bits cleared, meaning every key appeared. A body with only
    // firstname and lastname leaves -21 and takes the reflective path, where Roommate's null
    // defaults fill the rest, so both paths give null for absent keys.
    if (mask0 == -256) {
      @Suppress("UNCHECKED_CAST")
      return Roommate(
          addressId = addressId,
          birthdate = birthdate,
          firstname = firstname,
          id = id,
          lastname = lastname,
          salutation = salutation,
          titleAfterName = titleAfterName,
          titleBeforeName = titleBeforeName
      )
    } else {
      // The lookup lists the eight property types, then the primitive int mask and the marker
      // class. Passing null for the marker after mask0 selects the defaults constructor. Threads
      // racing here may each store a constructor, and later calls reuse it.
      val localConstructor: Constructor<Roommate> = this.cachedConstructor ?:
          Roommate::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          LocalDateTime::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          addressId,
          birthdate,
          firstname,
          id,
          lastname,
          salutation,
          titleAfterName,
          titleBeforeName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Roommate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressId")
    integerAdapter.toJson(writer, value_.addressId)
    writer.name("birthdate")
    birthdateAdapter.toJson(writer, value_.birthdate)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("salutation")
    stringAdapter.toJson(writer, value_.salutation)
    writer.name("titleAfterName")
    stringAdapter.toJson(writer, value_.titleAfterName)
    writer.name("titleBeforeName")
    stringAdapter.toJson(writer, value_.titleBeforeName)
    writer.endObject()
  }

  /**
   * The capacity 30 is the exact length of GeneratedJsonAdapter(Roommate): 21 plus 8 plus 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Roommate").append(')') }
}
