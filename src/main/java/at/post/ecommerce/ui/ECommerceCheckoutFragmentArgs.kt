/*
 * Holds the checkout destination's single navigation argument, the selected service type, and
 * rebuilds it from either a Bundle or a SavedStateHandle. Both factories apply the same checks in
 * the same order. The key must be present, the type must be Parcelable or Serializable, and the
 * stored value must not be null. Each failed check throws its own exception instead of returning a
 * default.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import java.io.Serializable

data class ECommerceCheckoutFragmentArgs(
    val ecommerceSelectedServiceType: EcommerceSelectedServiceType
) : NavArgs {
    companion object {
        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): ECommerceCheckoutFragmentArgs {
            // Sets the class loader so that unparceling can find the app's own classes instead of
            // relying on the bundle's default loader.
            bundle.classLoader = ECommerceCheckoutFragmentArgs::class.java.classLoader
            val __selectedServiceType : EcommerceSelectedServiceType?
            if (bundle.containsKey("ecommerceSelectedServiceType")) {
                // This depends on the class alone, so for a given build the same branch is taken
                // on every call.
                if (Parcelable::class.java.isAssignableFrom(EcommerceSelectedServiceType::class.java) ||
                    Serializable::class.java.isAssignableFrom(EcommerceSelectedServiceType::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    __selectedServiceType = bundle.get("ecommerceSelectedServiceType") as EcommerceSelectedServiceType?
                    if (__selectedServiceType == null) {
                        // A key that is present but mapped to null is rejected, because the
                        // argument is non-null.
                        throw IllegalArgumentException("Argument \"ecommerceSelectedServiceType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(EcommerceSelectedServiceType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key has no default to fall back on, so building the arguments fails
                // here.
                throw IllegalArgumentException("Required argument \"ecommerceSelectedServiceType\" is missing and does not have an android:defaultValue")
            }
            return ECommerceCheckoutFragmentArgs(__selectedServiceType)
        }
        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ECommerceCheckoutFragmentArgs {
            val __selectedServiceType : EcommerceSelectedServiceType?
            if (savedStateHandle.contains("ecommerceSelectedServiceType")) {
                if (Parcelable::class.java.isAssignableFrom(EcommerceSelectedServiceType::class.java) ||
                    Serializable::class.java.isAssignableFrom(EcommerceSelectedServiceType::class.java)) {
                    // The expected type is inferred from the declared variable, so no explicit
                    // cast is needed.
                    __selectedServiceType = savedStateHandle["ecommerceSelectedServiceType"]
                    if (__selectedServiceType == null) {
                        // The message differs from fromBundle's only by the missing trailing
                        // period.
                        throw IllegalArgumentException("Argument \"ecommerceSelectedServiceType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(EcommerceSelectedServiceType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ecommerceSelectedServiceType\" is missing and does not have an android:defaultValue")
            }
            return ECommerceCheckoutFragmentArgs(__selectedServiceType)
        }
    }
}
