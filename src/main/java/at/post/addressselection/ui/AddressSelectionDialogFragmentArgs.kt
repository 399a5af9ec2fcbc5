/*
 * Holds the six arguments of the address selection dialog and rebuilds them from either a Bundle
 * or a SavedStateHandle. Both factories read the same keys in the same order. lastUsedAddress,
 * keyObserver and toolbarTitle must be present, and keyObserver must also be non-null.
 * addressEditTexts, isPacMandatory and isCountryEnabled fall back to 1, true and false when
 * absent. A missing required key throws IllegalArgumentException. The two factories differ only in
 * how a present key holding null is treated for the three primitive arguments.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.addressselection.model.AddressKeyObserver
import at.post.shared.model.UserAddressModel
import java.io.Serializable

/**
 * Arguments passed to [AddressSelectionDialogFragment].
 */
data class AddressSelectionDialogFragmentArgs(
    val lastUsedAddress: UserAddressModel?,
    val keyObserver: AddressKeyObserver,
    val toolbarTitle: String?,
    val addressEditTexts: Int = 1,
    val isPacMandatory: Boolean = true,
    val isCountryEnabled: Boolean = false
) : NavArgs {
    /** Where the picked address goes, as the toolbar of the address form names it ([toolbarTitle]). */
    val destination: String?
        get() = toolbarTitle

    /** How many address edit texts the address form shows ([addressEditTexts]). */
    val textFieldHint: Int
        get() = addressEditTexts

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressSelectionDialogFragmentArgs {
            // The class loader is set first so the Bundle can unparcel the app's own classes, such
            // as UserAddressModel and AddressKeyObserver, when they are read below.
            bundle.setClassLoader(AddressSelectionDialogFragmentArgs::class.java.classLoader)
            val __lastUsedAddress : UserAddressModel?
            if (bundle.containsKey("lastUsedAddress")) {
                // This test looks at the declared class, not the stored value, so it gives the
                // same answer on every call. The UnsupportedOperationException branch is taken
                // only if UserAddressModel is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(UserAddressModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserAddressModel::class.java)) {
                    // The key must exist but its value may be null, giving a null lastUsedAddress;
                    // a stored object of another type throws ClassCastException at this cast.
                    __lastUsedAddress = bundle.get("lastUsedAddress") as UserAddressModel?
                } else {
                    throw UnsupportedOperationException(UserAddressModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastUsedAddress\" is missing and does not have an android:defaultValue")
            }
            val __keyObserver : AddressKeyObserver?
            if (bundle.containsKey("keyObserver")) {
                if (Parcelable::class.java.isAssignableFrom(AddressKeyObserver::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
                    __keyObserver = bundle.get("keyObserver") as AddressKeyObserver?
                } else {
                    throw UnsupportedOperationException(AddressKeyObserver::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike lastUsedAddress, a present key holding null is rejected here because the
                // constructor parameter is non-null.
                if (__keyObserver == null) {
                    throw IllegalArgumentException("Argument \"keyObserver\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyObserver\" is missing and does not have an android:defaultValue")
            }
            val __toolbarTitle : String?
            if (bundle.containsKey("toolbarTitle")) {
                // getString returns null for a stored null, so toolbarTitle can be null even
                // though its key is required.
                __toolbarTitle = bundle.getString("toolbarTitle")
            } else {
                throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
            }
            val __addressEditTexts : Int
            if (bundle.containsKey("addressEditTexts")) {
                // Bundle.getInt returns 0 when the key holds null or a non-int, so a bundle with
                // "addressEditTexts" set to 3 gives 3, a stored null gives 0, and an absent key
                // gives 1.
                __addressEditTexts = bundle.getInt("addressEditTexts")
            } else {
                __addressEditTexts = 1
            }
            val __isPacMandatory : Boolean
            if (bundle.containsKey("isPacMandatory")) {
                // getBoolean likewise yields false for a stored null, while an absent key gives
                // true.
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
            // Arguments are passed positionally in constructor order.
            return AddressSelectionDialogFragmentArgs(__lastUsedAddress, __keyObserver, __toolbarTitle,
                    __addressEditTexts, __isPacMandatory, __isCountryEnabled)
        }

        /**
         * Mirrors fromBundle key for key, reading values through the SavedStateHandle's generic
         * get instead of typed Bundle getters.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddressSelectionDialogFragmentArgs {
            val __lastUsedAddress : UserAddressModel?
            if (savedStateHandle.contains("lastUsedAddress")) {
                if (Parcelable::class.java.isAssignableFrom(UserAddressModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserAddressModel::class.java)) {
                    // The generic get casts without checking, so a value of the wrong type is not
                    // caught at this point.
                    __lastUsedAddress = savedStateHandle["lastUsedAddress"]
                } else {
                    throw UnsupportedOperationException(UserAddressModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastUsedAddress\" is missing and does not have an android:defaultValue")
            }
            val __keyObserver : AddressKeyObserver?
            if (savedStateHandle.contains("keyObserver")) {
                if (Parcelable::class.java.isAssignableFrom(AddressKeyObserver::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
                    __keyObserver = savedStateHandle["keyObserver"]
                } else {
                    throw UnsupportedOperationException(AddressKeyObserver::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__keyObserver == null) {
                    throw IllegalArgumentException("Argument \"keyObserver\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyObserver\" is missing and does not have an android:defaultValue")
            }
            val __toolbarTitle : String?
            if (savedStateHandle.contains("toolbarTitle")) {
                __toolbarTitle = savedStateHandle["toolbarTitle"]
            } else {
                throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
            }
            val __addressEditTexts : Int
            if (savedStateHandle.contains("addressEditTexts")) {
                // Unlike the Bundle path, where a stored null becomes 0, a present key holding
                // null throws here; an absent key still gives 1.
                __addressEditTexts = savedStateHandle["addressEditTexts"] ?:
                        throw IllegalArgumentException("Argument \"addressEditTexts\" of type integer does not support null values")
            } else {
                __addressEditTexts = 1
            }
            val __isPacMandatory : Boolean
            if (savedStateHandle.contains("isPacMandatory")) {
                // Same rule as above: a stored null throws, and an absent key gives true.
                __isPacMandatory = savedStateHandle["isPacMandatory"] ?:
                        throw IllegalArgumentException("Argument \"isPacMandatory\" of type boolean does not support null values")
            } else {
                __isPacMandatory = true
            }
            val __isCountryEnabled : Boolean
            if (savedStateHandle.contains("isCountryEnabled")) {
                // A stored null throws here, and an absent key gives false.
                __isCountryEnabled = savedStateHandle["isCountryEnabled"] ?:
                        throw IllegalArgumentException("Argument \"isCountryEnabled\" of type boolean does not support null values")
            } else {
                __isCountryEnabled = false
            }
            return AddressSelectionDialogFragmentArgs(__lastUsedAddress, __keyObserver, __toolbarTitle,
                    __addressEditTexts, __isPacMandatory, __isCountryEnabled)
        }
    }
}
