/*
 * Lists the selectable service types, each with a numeric code, and carries them through a Parcel
 * by constant name; getByValue maps a code back to its constant.
 */
package at.post.ecommerce.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class EcommerceSelectedServiceType(val value: Int) : Parcelable {
  COLLECTION_SERVICE(1000),
  PARCEL_STAMP(1001),
  NONE(9999);

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Only the name is written, so createFromParcel reads it back with valueOf.
    out.writeString(name)
  }

  class ParcelCreator : Parcelable.Creator<EcommerceSelectedServiceType> {
    override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<EcommerceSelectedServiceType>(size)
  }

  companion object {
    /**
     * Returns null when no constant has the given code.
     */
    fun getByValue(value: Int) = EcommerceSelectedServiceType.values().find { it.value == value }
    @JvmField
    val CREATOR: Parcelable.Creator<EcommerceSelectedServiceType> = ParcelCreator()
  }
}
