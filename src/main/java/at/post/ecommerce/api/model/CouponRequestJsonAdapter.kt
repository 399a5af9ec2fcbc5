/*
 * Reads and writes CouponRequest as a JSON object keyed contextToken and couponCode, using one
 * nullable String adapter for both. Unknown keys are skipped. Each recognised key clears a bit of
 * a mask, and the mask decides how the object is built.
 */
package at.post.ecommerce.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CouponRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("contextToken", "couponCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contextToken")

  /**
   * Lazily holds the reflective default-filling constructor. It is volatile so that a value stored
   * by one thread is seen by others, and concurrent first calls may each look it up before one is
   * stored.
   */
  @Volatile
  private var constructorRef: Constructor<CouponRequest>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CouponRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): CouponRequest {
      var contextToken: String? = null
      var couponCode: String? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            contextToken = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1u).inv().toInt()
          }
          1 -> {
            couponCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (2u).inv().toInt()
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // -4 has both low bits cleared, so both keys were read. If only couponCode came in, mask0 is
      // -3 and contextToken falls back to its default.
      return if (mask0 == -4) {
          CouponRequest(
        contextToken = contextToken,
        couponCode = couponCode
    )
      } else {
          // Some properties were absent; the synthetic constructor fills in their defaults from the mask.
          val localConstructor: Constructor<CouponRequest> = this.constructorRef ?: CouponRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(contextToken, couponCode, mask0, null)
          }
    }

  override fun toJson(writer: JsonWriter, value_: CouponRequest?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contextToken")
    nullableStringAdapter.toJson(writer, value_.contextToken)
    writer.name("couponCode")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.endObject()
    }
}
