/*
 * Builds the navigation actions that leave the sender/recipient screen, each pairing a destination
 * action id with a Bundle of arguments. Callers use the companion factories, which return the
 * NavDirections interface rather than the concrete action types. The navigation controller then
 * reads actionId and arguments, and each read of arguments builds a new Bundle.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import java.io.Serializable

class ParcelStampSenderRecipientFragmentDirections private constructor() {
    data class ToParcelStampRecipientAddressAction(
        val isRecipientAt: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.to_parcel_stamp_recipient_address_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match the argument name the destination reads, and false is stored
                // when the factory is called without a value.
                result.putBoolean("isRecipientAt", this.isRecipientAt)
                return result
            }
    }

    data class ToCollectionCheckoutAction(
        val ecommerceSelectedServiceType: EcommerceSelectedServiceType
    ) : NavDirections {
        override val actionId: Int = R.id.to_collection_checkout_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test looks at the declared class, not the instance, so every call takes the
                // same branch. Parcelable is chosen if the type implements both interfaces, and a
                // type implementing neither makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(EcommerceSelectedServiceType::class.java)) {
                    result.putParcelable("ecommerceSelectedServiceType", this.ecommerceSelectedServiceType
                            as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EcommerceSelectedServiceType::class.java)) {
                    result.putSerializable("ecommerceSelectedServiceType", this.ecommerceSelectedServiceType
                            as Serializable)
                } else {
                    throw UnsupportedOperationException(EcommerceSelectedServiceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toParcelStampRecipientAddressFragment(isRecipientAt: Boolean = false): NavDirections =
                ToParcelStampRecipientAddressAction(isRecipientAt)

        fun toCollectionCheckoutFragment(ecommerceSelectedServiceType: EcommerceSelectedServiceType):
                NavDirections = ToCollectionCheckoutAction(ecommerceSelectedServiceType)
    }
}
