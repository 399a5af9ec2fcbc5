/*
 * Converts Price objects to and from JSON objects with four decimal keys, all read and written
 * through one shared BigDecimal adapter. fromJson records in a bit mask which keys it saw. When
 * all four were seen, it calls the Price constructor directly. Otherwise it calls Kotlin's
 * default-argument constructor, so absent properties take their declared defaults.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("netPrice", "totalPrice", "tax",
      "taxRate")

  private val decimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "netPrice")

  @Volatile
  private var constructorRef: Constructor<Price>? = null

  override fun fromJson(reader: JsonReader): Price {
    // The mask starts with every bit set, and bits 1, 2, 4 and 8 are cleared as netPrice,
    // totalPrice, tax and taxRate are read. A bit still set tells the default constructor to use
    // that parameter's default. Example: if only netPrice and tax are present, the mask is -1 and
    // not 1 and not 4, which is -6, so totalPrice and taxRate get defaults.
    var mask0 = -1
    var netPrice: BigDecimal? = null
    var totalPrice: BigDecimal? = null
    var tax: BigDecimal? = null
    var taxRate: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Any value read here, even null, clears the bit, so the property no longer falls back
          // to its default.
          netPrice = decimalAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          totalPrice = decimalAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          tax = decimalAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          taxRate = decimalAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // selectName returned -1 for a key outside options, so both its name and its value are
          // discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four mask bits cleared: every property was present in the JSON
    return if (mask0 == -16) {
      Price(
          netPrice = netPrice as BigDecimal?,
          totalPrice = totalPrice as BigDecimal?,
          tax = tax as BigDecimal?,
          taxRate = taxRate
      )
    } else {
      // The volatile cache means concurrent calls at worst repeat the reflective lookup. The
      // trailing int and marker parameters match the signature Kotlin emits for default arguments,
      // and newInstance fills those slots with the mask and a null marker.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Price> = this.constructorRef ?:
          Price::class.java.getDeclaredConstructor(BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          netPrice,
          totalPrice,
          tax,
          taxRate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("netPrice")
    decimalAdapter.toJson(writer, value_.netPrice)
    writer.name("totalPrice")
    decimalAdapter.toJson(writer, value_.totalPrice)
    writer.name("tax")
    decimalAdapter.toJson(writer, value_.tax)
    writer.name("taxRate")
    decimalAdapter.toJson(writer, value_.taxRate)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Price").append(')') }
}
