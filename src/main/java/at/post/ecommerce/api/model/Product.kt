/*
 * Holds one product with its add-on services, delivery, region, size and a double price, and can
 * be written to and rebuilt from an Android Parcel. The creator must read the fields in exactly
 * the order that writeToParcel writes them.
 */
package at.post.ecommerce.api.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
@Keep
data class Product(
  val additionalServices: List<AdditionalService>,
  val delivery: String,
  val entityId: String,
  val price: Double,
  val productId: String,
  val region: String,
  val size: String
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The list is written as its count followed by each service, so the creator reads the count
    // first to know how many services follow.
    out.writeInt(this.additionalServices.size)
    this.additionalServices.forEach {
      it.writeToParcel(out, flags)
    }
    out.writeString(this.delivery)
    out.writeString(this.entityId)
    out.writeDouble(this.price)
    out.writeString(this.productId)
    out.writeString(this.region)
    out.writeString(this.size)
  }

  class ProductParcelCreator : Parcelable.Creator<Product> {
    override fun createFromParcel(parcel: Parcel) = Product(
        mutableListOf<AdditionalService>().also {
          for (i in 0 until parcel.readInt()) {
            it.add(parcelableCreator<AdditionalService>().createFromParcel(parcel))
          }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<Product?>(size)
  }

  /**
   * Formats price with German grouping and decimal separators. For example, 1234.5 becomes the
   * currency sign, a space, then 1.234,50.
   */
  @get:JvmName("getPrice")
  val formattedPrice: String
    get() = String.format(Locale.GERMAN, "\u20ac %,.2f", price)
  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<Product> = ProductParcelCreator()
  }
}
