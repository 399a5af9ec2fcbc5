/*
 * Holds the edit screen's only navigation argument, an optional Address, and rebuilds it from
 * either a Bundle or a SavedStateHandle. Both factories return null for a missing key and throw if
 * Address is neither Parcelable nor Serializable.
 */
package at.post.profile.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.user.api.model.Address
import java.io.Serializable

data class EditAddressFragmentArgs(
    val address: Address? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAddressFragmentArgs {
            // Gives the bundle this class's class loader so the stored Address can be
            // unmarshalled.
            bundle.setClassLoader(EditAddressFragmentArgs::class.java.classLoader)
            val __address : Address?
            if (bundle.containsKey("address")) {
                // A runtime type check. If Address implements neither interface, reading the key
                // throws UnsupportedOperationException instead of returning a value.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                        Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    __address = bundle.get("address") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key yields null, which the fragment treats as an address without an
                // SSO id.
                __address = null
            }
            return EditAddressFragmentArgs(__address)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAddressFragmentArgs {
            val __address : Address?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                        Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // Unlike the Bundle path, no class loader is set here; the typed get returns
                    // the stored value directly.
                    __address = savedStateHandle.get<Address?>("address")
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __address = null
            }
            return EditAddressFragmentArgs(__address)
        }
    }
}
