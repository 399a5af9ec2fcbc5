/*
 * Records a shipment's parcel locker choice: a branch, a redirection area code and whether the
 * locker is selected. It copies these values to and from the generated auth and list parcel locker
 * types and to and from Android Parcels. The defaults give an unselected locker with no branch and
 * no area.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shipment.apollo.auth.AuthEventModels.ShipmentAuthParcelLocker
import at.post.shipment.apollo.auth.ListEventModels.ShipmentListParcelLocker

@Keep
data class ParcelLocker(
  val selectedBranch: String? = null,
  val selectedRedirectionAreaCode: String? = null,
  val isSelected: Boolean = false,
) : Parcelable {

  /**
   * Copies all three values as they are, including nulls.
   */
  constructor(parcelLocker: ShipmentAuthParcelLocker) : this (
    parcelLocker.selectedBranch,
    parcelLocker.selectedRedirectionAreaCode,
    parcelLocker.isSelected
  )

  constructor(parcelLocker: ShipmentListParcelLocker) : this (
    parcelLocker.selectedBranch,
    parcelLocker.selectedRedirectionAreaCode,
    parcelLocker.isSelected
  )

  /**
   * Copies field for field and checks nothing, so a selected locker without a branch passes
   * through unchanged.
   */
  fun toShipmenAuthParcelLocker(): ShipmentAuthParcelLocker {
    return ShipmentAuthParcelLocker(
      isSelected = this.isSelected,
      selectedBranch = this.selectedBranch,
      selectedRedirectionAreaCode = this.selectedRedirectionAreaCode
    )
  }

  fun toShipmentListParcelLocker(): ShipmentListParcelLocker {
    return ShipmentListParcelLocker(
      isSelected = this.isSelected,
      selectedBranch = this.selectedBranch,
      selectedRedirectionAreaCode = this.selectedRedirectionAreaCode
    )
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes both strings and then the flag as 1 or 0. createFromParcel reads them in this same
   * order and treats any nonzero int as true.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(selectedBranch)
      writeString(selectedRedirectionAreaCode)
      writeInt(if(isSelected) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ParcelLocker> =
      object : Parcelable.Creator<ParcelLocker> {
        override fun createFromParcel(parcel: Parcel): ParcelLocker {
          return ParcelLocker(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
          )
        }

        override fun newArray(size: Int): Array<ParcelLocker?> {
          return arrayOfNulls(size)
        }
      }
  }
}
