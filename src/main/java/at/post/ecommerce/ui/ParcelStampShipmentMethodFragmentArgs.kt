/*
 * Rebuilds the shipment-method screen's three arguments from either a Bundle or a
 * SavedStateHandle. Both paths apply the same rules: every key must be present, deliverOptions
 * must also be non-null, and country and deliverOption may hold null. Any breach throws
 * IllegalArgumentException. The fragment uses the Bundle path when its view is created, and the
 * SavedStateHandle path reads the same keys from saved state.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.ecommerce.api.model.Country
import at.post.ecommerce.api.model.DeliveryOption
import java.io.Serializable

/**
 * deliverOptions is an array, so the data class's equals and hashCode compare it by reference, not
 * by contents. Two instances read from identical bundles are therefore not equal.
 */
data class ParcelStampShipmentMethodFragmentArgs(
    val deliverOptions: Array<DeliveryOption>,
    val country: Country?,
    val deliverOption: DeliveryOption?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParcelStampShipmentMethodFragmentArgs {
            // Setting the class loader lets the Bundle unparcel DeliveryOption and Country, which
            // are app classes rather than framework ones. Without it, reading a Bundle restored
            // from a parcel can fail with ClassNotFoundException.
            bundle.setClassLoader(ParcelStampShipmentMethodFragmentArgs::class.java.classLoader)
            val __deliverOptions : Array<DeliveryOption>
            if (bundle.containsKey("deliverOptions")) {
                val __deliverOptionsParcelableArray = bundle.getParcelableArray("deliverOptions")
                if (__deliverOptionsParcelableArray != null) {
                    // The Bundle hands back Parcelable[], which cannot be cast directly to
                    // Array<DeliveryOption>, so each element is cast on its own. For example, a
                    // 3-element array yields a new 3-element Array<DeliveryOption> in the same
                    // order. An element of another type throws ClassCastException.
                    __deliverOptions = Array<DeliveryOption>(__deliverOptionsParcelableArray.size) {
                            idx -> __deliverOptionsParcelableArray[idx] as DeliveryOption
                    }
                } else {
                    throw IllegalArgumentException("Argument \"deliverOptions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliverOptions\" is missing and does not have an android:defaultValue")
            }
            val __country : Country?
            if (bundle.containsKey("country")) {
                // The test is on the declared class, so it either always passes or always throws.
                // A present key holding null yields a null country.
                if (Parcelable::class.java.isAssignableFrom(Country::class.java) ||
                        Serializable::class.java.isAssignableFrom(Country::class.java)) {
                    // bundle.get returns the raw stored value, and the cast to Country? throws
                    // ClassCastException if the key holds some other type.
                    __country = bundle.get("country") as Country?
                } else {
                    throw UnsupportedOperationException(Country::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            }
            val __deliverOption : DeliveryOption?
            if (bundle.containsKey("deliverOption")) {
                if (Parcelable::class.java.isAssignableFrom(DeliveryOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeliveryOption::class.java)) {
                    // As with country, a present key holding null gives a null deliverOption
                    // rather than an error.
                    __deliverOption = bundle.get("deliverOption") as DeliveryOption?
                } else {
                    throw UnsupportedOperationException(DeliveryOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliverOption\" is missing and does not have an android:defaultValue")
            }
            return ParcelStampShipmentMethodFragmentArgs(__deliverOptions, __country, __deliverOption)
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ParcelStampShipmentMethodFragmentArgs {
            val __deliverOptions : Array<DeliveryOption>?
            if (savedStateHandle.contains("deliverOptions")) {
                // Saved state holds the array as Parcelable elements. map and toTypedArray copy
                // them into a new Array<DeliveryOption>, and a stored null passes through the safe
                // calls as null, which the next check rejects.
                __deliverOptions = savedStateHandle.get<Array<Parcelable>>("deliverOptions")
                        ?.map { it as DeliveryOption }?.toTypedArray()
                if (__deliverOptions == null) {
                    throw IllegalArgumentException("Argument \"deliverOptions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliverOptions\" is missing and does not have an android:defaultValue")
            }
            // Unlike deliverOptions, a present key with a null value is accepted here, matching
            // the Bundle path.
            val __country : Country?
            if (savedStateHandle.contains("country")) {
                if (Parcelable::class.java.isAssignableFrom(Country::class.java) ||
                        Serializable::class.java.isAssignableFrom(Country::class.java)) {
                    __country = savedStateHandle["country"]
                } else {
                    throw UnsupportedOperationException(Country::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            }
            val __deliverOption : DeliveryOption?
            if (savedStateHandle.contains("deliverOption")) {
                if (Parcelable::class.java.isAssignableFrom(DeliveryOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeliveryOption::class.java)) {
                    __deliverOption = savedStateHandle["deliverOption"]
                } else {
                    throw UnsupportedOperationException(DeliveryOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliverOption\" is missing and does not have an android:defaultValue")
            }
            return ParcelStampShipmentMethodFragmentArgs(__deliverOptions, __country, __deliverOption)
        }
    }
}
