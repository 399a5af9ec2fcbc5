/*
 * Carries a shipment's notice details (amount, claim, storage, storage limit, end-of-storage time
 * and two identifiers) between the generated auth and list event models and Android Parcels. The
 * two secondary constructors convert each generated field's value through ShipmentEnumConverter.
 * The two to-methods convert back through each generated type's safeValueOf, using the model
 * value's description. writeToParcel and CREATOR move the same seven fields in one fixed order,
 * and every field is nullable on all of these paths.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shipment.api.util.ShipmentEnumConverter
import at.post.shipment.apollo.auth.AuthEventModels.ShipmentAuthNotificationInformation
import at.post.shipment.apollo.auth.ListEventModels.ShipmentListNotificationInformation
import at.post.shipment.apollo.auth.type.Amount as AmountType
import at.post.shipment.apollo.auth.type.Claim as ClaimType
import at.post.shipment.apollo.auth.type.StorageLimit as StorageLimitType
import at.post.shipment.apollo.auth.type.Storage as StorageType
import org.threeten.bp.LocalDateTime

@Keep
data class NotificationInformation(
  val amount: Amount?,
  val claim: Claim?,
  val endOfStorageDate: LocalDateTime?,
  val notificationIdentifier: String?,
  val ssoUserIdList: String?,
  val storage: Storage?,
  val storageLimit: StorageLimit?
) : Parcelable {

  /**
   * A generated field that is missing, or that has no value, stays null here and is never passed
   * to the converter.
   */
  constructor(information: ShipmentAuthNotificationInformation) : this(
    information.amount?.value?.run { ShipmentEnumConverter.toAmount(this) },
    information.claim?.value?.run { ShipmentEnumConverter.toClaim(this) },
    information.endOfStorageDate,
    information.notificationIdentifier,
    information.ssoUserIdList,
    information.storage?.value?.run { ShipmentEnumConverter.toStorage(this) },
    information.storageLimit?.value?.run { ShipmentEnumConverter.toStorageLimit(this) }
  )

  constructor(information: ShipmentListNotificationInformation) : this(
    information.amount?.value?.run { ShipmentEnumConverter.toAmount(this) },
    information.claim?.value?.run { ShipmentEnumConverter.toClaim(this) },
    information.endOfStorageDate,
    information.notificationIdentifier,
    information.ssoUserIdList,
    information.storage?.value?.run { ShipmentEnumConverter.toStorage(this) },
    information.storageLimit?.value?.run { ShipmentEnumConverter.toStorageLimit(this) }
  )

  /**
   * Maps each model value back by its description, not by its enum name. A null model value yields
   * a null field without calling safeValueOf.
   */
  fun toShipmentAuthNotificationInformation(): ShipmentAuthNotificationInformation {
    return ShipmentAuthNotificationInformation(
      amount = this.amount?.description?.run { AmountType.safeValueOf(this) },
      claim = this.claim?.description?.run { ClaimType.safeValueOf(this) },
      endOfStorageDate = this.endOfStorageDate,
      notificationIdentifier = this.notificationIdentifier,
      ssoUserIdList = ssoUserIdList,
      storage = this.storage?.description?.run { StorageType.safeValueOf(this) },
      storageLimit = this.storageLimit?.description?.run { StorageLimitType.safeValueOf(this) }
    )
  }

  /**
   * Uses the same mapping as the auth variant, but builds the list event type.
   */
  fun toShipmentListNotificationInformation(): ShipmentListNotificationInformation {
    return ShipmentListNotificationInformation(
      amount = this.amount?.description?.run { AmountType.safeValueOf(this) },
      claim = this.claim?.description?.run { ClaimType.safeValueOf(this) },
      endOfStorageDate = this.endOfStorageDate,
      notificationIdentifier = this.notificationIdentifier,
      ssoUserIdList = this.ssoUserIdList,
      storage = this.storage?.description?.run { StorageType.safeValueOf(this) },
      storageLimit = this.storageLimit?.description?.run { StorageLimitType.safeValueOf(this) }
    )
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each nullable enum is written as a flag int, 0 for null and 1 for present, followed by its
   * constant name only when present. The strings and the date are written without a flag. For
   * example, a null amount and a set claim write 0, then 1 and the claim's name.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      if (amount == null) writeInt(0) else {
        writeInt(1)
        writeString(amount.name)
      }
      if (claim == null) writeInt(0) else {
        writeInt(1)
        writeString(claim.name)
      }
      // The date travels as a Serializable, so CREATOR must read it back with readSerializable and
      // cast it to LocalDateTime at this same position.
      writeSerializable(endOfStorageDate)
      writeString(notificationIdentifier)
      writeString(ssoUserIdList)
      if (storage == null) writeInt(0) else {
        writeInt(1)
        writeString(storage.name)
      }
      if (storageLimit == null) writeInt(0) else {
        writeInt(1)
        writeString(storageLimit.name)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NotificationInformation> =
      object : Parcelable.Creator<NotificationInformation> {
        // Reads in exactly the write order. A 0 flag yields null without reading a string. Any
        // other flag reads a name and maps it through valueOf, which throws on a name the enum
        // lacks.
        override fun createFromParcel(parcel: Parcel): NotificationInformation {
          return NotificationInformation(
            if (parcel.readInt() == 0) null else Amount.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else Claim.valueOf(parcel.readString()!!),
            parcel.readSerializable() as LocalDateTime?,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Storage.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else StorageLimit.valueOf(parcel.readString()!!)
          )
        }

        override fun newArray(size: Int): Array<NotificationInformation?> {
          return arrayOfNulls(size)
        }
      }
  }

}
