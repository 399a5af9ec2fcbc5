/*
 * Rebuilds the arguments of the country list screen from a Bundle or a SavedStateHandle. Both
 * factories apply the same rules in the same order: the countries key must exist and hold a
 * non-null array, then the country key must exist, though its value may be null; a breach throws
 * IllegalArgumentException. The raw array is copied element by element into a typed
 * Array<Country>, and the selected country is read once Country is known to be Parcelable or
 * Serializable.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.ecommerce.api.model.Country
import java.io.Serializable

/**
 * As a data class with an Array property, equals and hashCode compare the countries array by
 * reference, not by content.
 */
data class ParcelStampCountryListFragmentArgs(
    val countries: Array<Country>,
    val country: Country?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ParcelStampCountryListFragmentArgs {
            // Lets the bundle unmarshal Country parcelables with this class's class loader.
            bundle.classLoader = ParcelStampCountryListFragmentArgs::class.java.classLoader
            val __countries: Array<Country>?
            if (bundle.containsKey("countries")) {
                // getParcelableArray yields an array of Parcelable, which cannot be cast to
                // Array<Country> directly, hence the copy below.
                val __countriesList = bundle.getParcelableArray("countries")
                if (__countriesList != null) {
                    val _countries = ArrayList<Country>(__countriesList.size)
                    for (_s in __countriesList) {
                        // A non-Country element throws ClassCastException and a null element
                        // throws NullPointerException.
                        _countries.add(_s as Country)
                    }
                    __countries = _countries.toTypedArray()
                } else {
                    __countries = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"countries\" is missing and does not have an android:defaultValue")
            }

            // Checked in this order, so a present but null countries value fails before the
            // country key is looked at.
            if (__countries == null) {
                throw IllegalArgumentException("Argument \"countries\" is marked as non-null but was passed a null value.")
            } else if (!bundle.containsKey("country")) {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            } else {
                val country: Country?
                if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
                    // A key present with a null value yields a null country, which is allowed.
                    country = bundle["country"] as Country?
                } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
                    country = bundle["country"] as Country?
                } else {
                    // Both type checks read the value the same way; this branch is reached only if
                    // Country is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(Country::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return ParcelStampCountryListFragmentArgs(__countries, country)
            }
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParcelStampCountryListFragmentArgs {
            val __countries: Array<Country>?
            if (savedStateHandle.contains("countries")) {
                // Elements may be null here and are cast the same way as in fromBundle.
                val __countriesList = savedStateHandle.get<Array<Parcelable?>>("countries")
                if (__countriesList != null) {
                    val _countries = ArrayList<Country>(__countriesList.size)
                    for (_s in __countriesList) {
                        _countries.add(_s as Country)
                    }
                    __countries = _countries.toTypedArray()
                } else {
                    __countries = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"countries\" is missing and does not have an android:defaultValue")
            }

            if (__countries == null) {
                throw IllegalArgumentException("Argument \"countries\" is marked as non-null but was passed a null value")
            } else if (!savedStateHandle.contains("country")) {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            } else {
                val country: Country?
                if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
                    country = savedStateHandle["country"]
                } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
                    country = savedStateHandle["country"]
                } else {
                    throw UnsupportedOperationException(Country::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return ParcelStampCountryListFragmentArgs(__countries, country)
            }
        }
    }
}
