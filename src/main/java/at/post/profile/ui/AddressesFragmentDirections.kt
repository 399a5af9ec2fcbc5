/*
 * Builds the navigation action from the address list to the edit-address screen, carrying an
 * optional Address as its only argument.
 */
package at.post.profile.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.user.api.model.Address
import java.io.Serializable

class AddressesFragmentDirections private constructor() {

    data class ToEditAddressFragment(val address: Address? = null) : NavDirections {

        override val actionId = R.id.to_edit_address_fragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() = Bundle().apply {
                // The type is checked at runtime. The address goes under the key "address" as a
                // Parcelable if Address implements Parcelable, and otherwise as a Serializable. If
                // it is neither, the Bundle stays empty.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    putParcelable("address", this@ToEditAddressFragment.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    putSerializable("address", this@ToEditAddressFragment.address as Serializable?)
                }
            }
    }

    companion object {
        fun toEditAddressFragment(
            address: Address? = null
        ): NavDirections = ToEditAddressFragment(address)
    }
}
