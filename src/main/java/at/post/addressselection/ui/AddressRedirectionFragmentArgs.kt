/*
 * Holds the arguments of the redirection screen and rebuilds them from a Bundle or a
 * SavedStateHandle, using the same defaults as the constructor. toolbarTitle is the only required
 * key. If it is absent, an IllegalArgumentException is thrown, but a present key with a null value
 * is accepted. keyObserver defaults to 9999, redirection and addressEditTexts to 1, isPacMandatory
 * to true and isCountryEnabled to false. The two address objects and resultTag default to null.
 * AddressRedirectionFragment reads these values to choose its destination.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shared.model.EcoAddress
import at.post.shared.model.UserAddressModel
import java.io.Serializable

/**
 * keyObserver is stored as a plain Int and becomes an AddressKeyObserver only in the fragment,
 * while redirection selects the branch of that fragment's when.
 */
data class AddressRedirectionFragmentArgs(
    val toolbarTitle: String?,
    val keyObserver: Int = 9999,
    val redirection: Int = 1,
    val lastUsedAddress: UserAddressModel? = null,
    val addressEditTexts: Int = 1,
    val isPacMandatory: Boolean = true,
    val isCountryEnabled: Boolean = false,
    val inputAddress: EcoAddress? = null,
    val resultTag: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressRedirectionFragmentArgs {
            // The class loader must be set before the reads so that the UserAddressModel and
            // EcoAddress values can be unparcelled.
            bundle.setClassLoader(AddressRedirectionFragmentArgs::class.java.classLoader)
            val __keyObserver : Int
            // getInt returns 0 for a missing key, so the presence test is what keeps the defaults.
            // For example, a bundle holding only toolbarTitle gives keyObserver 9999 and
            // redirection 1, which leads to the address form.
            if (bundle.containsKey("keyObserver")) {
                __keyObserver = bundle.getInt("keyObserver")
            } else {
                __keyObserver = 9999
            }
            val __redirection : Int
            if (bundle.containsKey("redirection")) {
                __redirection = bundle.getInt("redirection")
            } else {
                __redirection = 1
            }
            val __lastUsedAddress : UserAddressModel?
            if (bundle.containsKey("lastUsedAddress")) {
                // This throws UnsupportedOperationException only if UserAddressModel is neither
                // Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(UserAddressModel::class.java) || Serializable::class.java.isAssignableFrom(UserAddressModel::class.java)) {
                    // A key mapped to null simply stays null, because this argument is optional.
                    __lastUsedAddress = bundle.get("lastUsedAddress") as UserAddressModel?
                } else {
                    throw UnsupportedOperationException(UserAddressModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __lastUsedAddress = null
            }
            val __addressEditTexts : Int
            if (bundle.containsKey("addressEditTexts")) {
                __addressEditTexts = bundle.getInt("addressEditTexts")
            } else {
                __addressEditTexts = 1
            }
            val __isPacMandatory : Boolean
            // getBoolean would return false for a missing key, so without this test the default of
            // true would be lost.
            if (bundle.containsKey("isPacMandatory")) {
                __isPacMandatory = bundle.getBoolean("isPacMandatory")
            } else {
                __isPacMandatory = true
            }
            val __isCountryEnabled : Boolean
            if (bundle.containsKey("isCountryEnabled")) {
                __isCountryEnabled = bundle.getBoolean("isCountryEnabled")
            } else {
                __isCountryEnabled = false
            }
            // Only the presence of the key is required. getString may still return null, and the
            // nullable property accepts it.
            val __toolbarTitle : String?
            if (bundle.containsKey("toolbarTitle")) {
                __toolbarTitle = bundle.getString("toolbarTitle")
            } else {
                throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
            }
            val __inputAddress : EcoAddress?
            if (bundle.containsKey("inputAddress")) {
                // This applies the same type check as for lastUsedAddress, here to EcoAddress.
                if (Parcelable::class.java.isAssignableFrom(EcoAddress::class.java) || Serializable::class.java.isAssignableFrom(EcoAddress::class.java)) {
                    __inputAddress = bundle.get("inputAddress") as EcoAddress?
                } else {
                    throw UnsupportedOperationException(EcoAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __inputAddress = null
            }
            val __resultTag : String?
            if (bundle.containsKey("resultTag")) {
                __resultTag = bundle.getString("resultTag")
            } else {
                __resultTag = null
            }
            // The constructor takes toolbarTitle first, even though it is read after several other
            // keys.
            return AddressRedirectionFragmentArgs(__toolbarTitle, __keyObserver, __redirection, __lastUsedAddress, __addressEditTexts, __isPacMandatory, __isCountryEnabled, __inputAddress, __resultTag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressRedirectionFragmentArgs {
            // Primitive arguments are read as nullable so that an explicit null can be detected
            // and rejected, rather than reaching a non-null Int or Boolean property.
            val __keyObserver : Int?
            if (savedStateHandle.contains("keyObserver")) {
                __keyObserver = savedStateHandle.get("keyObserver")
                // For example, a handle mapping keyObserver to null throws here, while a handle
                // without that key gets 9999.
                if (__keyObserver == null) {
                    throw IllegalArgumentException("Argument \"keyObserver\" of type integer does not support null values")
                }
            } else {
                __keyObserver = 9999
            }
            val __redirection : Int?
            if (savedStateHandle.contains("redirection")) {
                __redirection = savedStateHandle.get("redirection")
                if (__redirection == null) {
                    throw IllegalArgumentException("Argument \"redirection\" of type integer does not support null values")
                }
            } else {
                __redirection = 1
            }
            val __lastUsedAddress : UserAddressModel?
            if (savedStateHandle.contains("lastUsedAddress")) {
                if (Parcelable::class.java.isAssignableFrom(UserAddressModel::class.java) || Serializable::class.java.isAssignableFrom(UserAddressModel::class.java)) {
                    // No null check follows here, because lastUsedAddress is nullable and null is
                    // a valid value.
                    __lastUsedAddress = savedStateHandle.get("lastUsedAddress")
                } else {
                    throw UnsupportedOperationException(UserAddressModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __lastUsedAddress = null
            }
            val __addressEditTexts : Int?
            if (savedStateHandle.contains("addressEditTexts")) {
                __addressEditTexts = savedStateHandle.get("addressEditTexts")
                if (__addressEditTexts == null) {
                    throw IllegalArgumentException("Argument \"addressEditTexts\" of type integer does not support null values")
                }
            } else {
                __addressEditTexts = 1
            }
            val __isPacMandatory : Boolean?
            if (savedStateHandle.contains("isPacMandatory")) {
                __isPacMandatory = savedStateHandle.get("isPacMandatory")
                if (__isPacMandatory == null) {
                    throw IllegalArgumentException("Argument \"isPacMandatory\" of type boolean does not support null values")
                }
            } else {
                __isPacMandatory = true
            }
            val __isCountryEnabled : Boolean?
            if (savedStateHandle.contains("isCountryEnabled")) {
                __isCountryEnabled = savedStateHandle.get("isCountryEnabled")
                if (__isCountryEnabled == null) {
                    throw IllegalArgumentException("Argument \"isCountryEnabled\" of type boolean does not support null values")
                }
            } else {
                __isCountryEnabled = false
            }
            val __toolbarTitle : String?
            if (savedStateHandle.contains("toolbarTitle")) {
                // Unlike the primitive arguments, a stored null title is passed through rather
                // than rejected.
                __toolbarTitle = savedStateHandle.get("toolbarTitle")
            } else {
                throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
            }
            val __inputAddress : EcoAddress?
            if (savedStateHandle.contains("inputAddress")) {
                if (Parcelable::class.java.isAssignableFrom(EcoAddress::class.java) || Serializable::class.java.isAssignableFrom(EcoAddress::class.java)) {
                    // The type is taken from the declared variable, so no explicit cast appears.
                    __inputAddress = savedStateHandle.get("inputAddress")
                } else {
                    throw UnsupportedOperationException(EcoAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __inputAddress = null
            }
            val __resultTag : String?
            if (savedStateHandle.contains("resultTag")) {
                __resultTag = savedStateHandle.get("resultTag")
            } else {
                __resultTag = null
            }
            // The result is identical to what fromBundle builds for the same key set, apart from
            // the null checks on the primitive arguments.
            return AddressRedirectionFragmentArgs(__toolbarTitle, __keyObserver, __redirection, __lastUsedAddress, __addressEditTexts, __isPacMandatory, __isCountryEnabled, __inputAddress, __resultTag)
        }
    }
}
