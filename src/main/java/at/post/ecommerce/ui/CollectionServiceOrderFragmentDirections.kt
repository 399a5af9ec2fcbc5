/*
 * Builds the navigation actions that lead out of the collection service order screen, each pairing
 * an action id with the Bundle of arguments its destination reads. The outer class cannot be
 * instantiated, so callers use the companion factories. The two data classes rebuild their Bundle
 * every time arguments is read.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import java.io.Serializable

class CollectionServiceOrderFragmentDirections private constructor() {
    data class ToCheckoutFragment(val ecommerceSelectedServiceType: EcommerceSelectedServiceType) : NavDirections {
        override val actionId: Int = R.id.to_checkout_fragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // The argument's type is checked at runtime. It is stored as Parcelable if it
                // implements that, otherwise as Serializable, and any other type makes reading
                // arguments throw.
                if (Parcelable::class.java.isAssignableFrom(EcommerceSelectedServiceType::class.java)) {
                    result.putParcelable("ecommerceSelectedServiceType", this.ecommerceSelectedServiceType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EcommerceSelectedServiceType::class.java)) {
                    result.putSerializable("ecommerceSelectedServiceType", this.ecommerceSelectedServiceType as Serializable)
                } else {
                    throw UnsupportedOperationException(EcommerceSelectedServiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ToCollectionServiceInfoDialog(val title: kotlin.String?, val infoText: kotlin.String?) : NavDirections {
        override val actionId: Int
            get() = R.id.to_collection_service_info_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null title or infoText is still put into the Bundle, as a null value under its
                // key.
                result.putString("title", this.title)
                result.putString("infoText", this.infoText)
                return result
            }
    }

    companion object {
        fun toCheckoutFragment(ecommerceSelectedServiceType: EcommerceSelectedServiceType): NavDirections = ToCheckoutFragment(ecommerceSelectedServiceType)

        fun toCollectionServiceInfoDialog(title: kotlin.String?, infoText: kotlin.String?): NavDirections = ToCollectionServiceInfoDialog(title, infoText)

        /**
         * This action carries no arguments, so it needs no data class of its own.
         */
        fun toCollectionServicePlaceFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_collection_service_place_fragment)
    }
}
