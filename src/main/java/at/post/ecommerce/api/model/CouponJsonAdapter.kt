/*
 * Converts Coupon to and from a JSON object with the keys code, id, label and discount. fromJson
 * matches each name against a fixed options table and reads the value with a shared nullable
 * String or BigDecimal adapter. It clears one bit of a mask for each key it sees. The mask then
 * picks between the plain constructor and a reflective default-filling one, which is looked up
 * once and cached. toJson writes all four names in a fixed order.
 */
package at.post.ecommerce.api.model

import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponJsonAdapter(moshi: Moshi) : JsonAdapter<Coupon>() {

  /**
   * The position of a name in this list is what selectName returns, so the list must stay in step
   * with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "label", "discount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "discount")

  @Volatile
  private var constructorRef: Constructor<Coupon>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Coupon").append(')')
    }

  override fun fromJson(reader: JsonReader): Coupon {
      var code: String? = null
      var id: String? = null
      var label: String? = null
      var discount: BigDecimal? = null
      // All bits start set. Bit n is cleared when the nth key appears, even if its JSON value is
      // null, so an absent key and an explicit null are told apart.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            code = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1u).inv().toInt()
          }
          1 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (2u).inv().toInt()
          }
          2 -> {
            label = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (4u).inv().toInt()
          }
          3 -> {
            discount = nullableBigDecimalAdapter.fromJson(reader)
            mask0 = mask0 and (8u).inv().toInt()
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // -16 means the low four bits are all cleared, so every key was present. With only code
      // present, mask0 is -2, and id, label and discount take their declared defaults.
      return if (mask0 == -16) {
          Coupon(
        code = code,
        id = id,
        label = label,
        discount = discount
    )
      } else {
          // Some properties were absent; the synthetic constructor fills in their defaults from the mask.
          val localConstructor: Constructor<Coupon> = this.constructorRef ?: Coupon::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, java.math.BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(code, id, label, discount, mask0, null)
          }
    }

  override fun toJson(writer: JsonWriter, value_: Coupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("discount")
    nullableBigDecimalAdapter.toJson(writer, value_.discount)
    writer.endObject()
    }
}
