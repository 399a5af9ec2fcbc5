/*
 * Holds a package's height, length and width as whole numbers. The three secondary constructors
 * build it from the three generated dimension types, and the two to-methods turn it back into the
 * auth and list types. Instances cross Android component boundaries through Parcelable, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shipment.apollo.auth.AuthEventModels.ShipmentAuthDimension
import at.post.shipment.apollo.auth.ListEventModels.ShipmentListDimension
import at.post.shipment.apollo.public_.event.PublicDimension
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Keep
data class Dimension(
  val height: Int = 0,
  val length: Int = 0,
  val width: Int = 0
) : Parcelable {

  /**
   * A side missing from the source becomes 0, so a source with no sizes prints as 0 x 0 x 0 cm.
   */
  constructor(dimension: ShipmentAuthDimension) : this(
    dimension.height ?: 0,
    dimension.length ?: 0,
    dimension.width ?: 0
  )

  constructor(dimension: ShipmentListDimension) : this(
    dimension.height ?: 0,
    dimension.length ?: 0,
    dimension.width ?: 0
  )

  constructor(dimension: PublicDimension) : this(
    dimension.height ?: 0,
    dimension.length ?: 0,
    dimension.width ?: 0
  )

  fun toShipmentAuthDimensions(): ShipmentAuthDimension {
    return ShipmentAuthDimension(height = height, length = length, width = width)
  }

  fun toShipmentListDimensions(): ShipmentListDimension {
    return ShipmentListDimension(height = height, length = length, width = width)
  }

  /**
   * Prints in the order length x width x height. Once any side is at least 100, all three sides
   * are divided by 100 and shown in meters: 120, 40, 30 gives 1.2 x 0.4 x 0.3 m, while 50, 40, 30
   * gives 50 x 40 x 30 cm.
   */
  override fun toString(): String {
    val values = listOf(this.length, this.width, this.height)
    val isbiggerthanOneMeter: Boolean = values.any { it >= 100 }
    return when (isbiggerthanOneMeter) {
      true -> {
        val formatter = DecimalFormat("0.00", DecimalFormatSymbols(Locale.getDefault()))
        values.map { formatter.format(it); it / 100f }.joinToString(" x ") + " m"
      }
      else -> {
        values.joinToString(" x ") + " cm"
      }
    }
  }

  /**
   * Writes height, then length, then width, and createFromParcel passes them by position into the
   * primary constructor, so both sides must keep this order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.also {
      it.writeInt(height)
      it.writeInt(length)
      it.writeInt(width)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Dimension> =
      object : Parcelable.Creator<Dimension> {
        override fun createFromParcel(parcel: Parcel): Dimension {
          return Dimension(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Dimension?> {
          return arrayOfNulls(size)
        }
      }
  }
}
