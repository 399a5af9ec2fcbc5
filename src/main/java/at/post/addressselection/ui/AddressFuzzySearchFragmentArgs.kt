/*
 * Holds the arguments of the fuzzy search screen and rebuilds them from either a fragment argument
 * Bundle or a SavedStateHandle. Both factories apply the same rules. keyObserver must be present
 * and non-null, or an IllegalArgumentException is thrown. A missing internalCall falls back to
 * false and a missing isPacMandatory falls back to true, matching the constructor defaults.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.addressselection.model.AddressKeyObserver
import java.io.Serializable

/**
 * The constructor defaults repeat the fallbacks written out in both factories, so changing one
 * default means changing all three places.
 */
data class AddressFuzzySearchFragmentArgs(
    val keyObserver: AddressKeyObserver,
    val internalCall: Boolean = false,
    val isPacMandatory: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFuzzySearchFragmentArgs {
            // The class loader is set before any read so that bundle.get can unparcel
            // AddressKeyObserver, a class the framework loader may not resolve.
            bundle.setClassLoader(AddressFuzzySearchFragmentArgs::class.java.classLoader)
            val __internalCall : Boolean
            if (bundle.containsKey("internalCall")) {
                __internalCall = bundle.getBoolean("internalCall")
            } else {
                __internalCall = false
            }
            val __keyObserver : AddressKeyObserver?
            if (bundle.containsKey("keyObserver")) {
                // This runtime check fails only if AddressKeyObserver is neither Parcelable nor
                // Serializable, in which case every bundle holding this key throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AddressKeyObserver::class.java) || Serializable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
                    // If a value of another type is stored under this key, this cast throws
                    // ClassCastException.
                    __keyObserver = bundle.get("keyObserver") as AddressKeyObserver?
                } else {
                    throw UnsupportedOperationException(AddressKeyObserver::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected just like a missing key,
                // because the property is non-nullable.
                if (__keyObserver == null) {
                    throw IllegalArgumentException("Argument \"keyObserver\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyObserver\" is missing and does not have an android:defaultValue")
            }
            val __isPacMandatory : Boolean
            // containsKey matters here because getBoolean returns false for a missing key, while
            // this argument defaults to true.
            if (bundle.containsKey("isPacMandatory")) {
                __isPacMandatory = bundle.getBoolean("isPacMandatory")
            } else {
                __isPacMandatory = true
            }
            // The constructor takes keyObserver first, which differs from the order in which the
            // values were read.
            return AddressFuzzySearchFragmentArgs(__keyObserver, __internalCall, __isPacMandatory)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFuzzySearchFragmentArgs {
            // Values are read as nullable so that an explicit null stored in the handle is
            // detected and rejected, rather than passed into the non-null Boolean property.
            val __internalCall : Boolean?
            if (savedStateHandle.contains("internalCall")) {
                __internalCall = savedStateHandle.get("internalCall")
                if (__internalCall == null) {
                    throw IllegalArgumentException("Argument \"internalCall\" of type boolean does not support null values")
                }
            } else {
                __internalCall = false
            }
            val __keyObserver : AddressKeyObserver?
            if (savedStateHandle.contains("keyObserver")) {
                if (Parcelable::class.java.isAssignableFrom(AddressKeyObserver::class.java) || Serializable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
                    // No explicit cast is written, because the type of get is taken from the
                    // declared variable.
                    __keyObserver = savedStateHandle.get("keyObserver")
                } else {
                    throw UnsupportedOperationException(AddressKeyObserver::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__keyObserver == null) {
                    throw IllegalArgumentException("Argument \"keyObserver\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyObserver\" is missing and does not have an android:defaultValue")
            }
            val __isPacMandatory : Boolean?
            if (savedStateHandle.contains("isPacMandatory")) {
                __isPacMandatory = savedStateHandle.get("isPacMandatory")
                if (__isPacMandatory == null) {
                    throw IllegalArgumentException("Argument \"isPacMandatory\" of type boolean does not support null values")
                }
            } else {
                // For example, a handle holding only keyObserver yields internalCall false and
                // isPacMandatory true.
                __isPacMandatory = true
            }
            return AddressFuzzySearchFragmentArgs(__keyObserver, __internalCall, __isPacMandatory)
        }
    }
}
