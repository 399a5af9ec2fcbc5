/*
 * Turns the address screen's navigation arguments into one typed value, read either from a Bundle
 * or from a SavedStateHandle. Both factories check the same seven keys in the same order and apply
 * the same defaults. Two keys are required: keyObserver, which must also be non-null, and
 * toolbarTitle, which may hold null but must be present. A missing required key throws
 * IllegalArgumentException before any object is built. The other keys fall back to 1, true, false,
 * null and null when they are absent.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.addressselection.model.AddressKeyObserver
import at.post.shared.model.EcoAddress
import java.io.Serializable

/**
 * Both factories call this constructor by position, so reordering its parameters means updating
 * both return statements.
 */
data class AddressFragmentArgs(
  val keyObserver: AddressKeyObserver,
  val toolbarTitle: String?,
  val addressEditTexts: Int,
  val isPacMandatory: Boolean,
  val isCountryEnabled: Boolean,
  val inputAddress: EcoAddress?,
  val resultTag: String?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressFragmentArgs {
      // Points the bundle at this class's loader so that get() can unmarshal app-defined
      // Parcelable values such as the key observer and the input address.
      bundle.setClassLoader(AddressFragmentArgs::class.java.classLoader)
      val __keyObserver : AddressKeyObserver?
      if (bundle.containsKey("keyObserver")) {
        // This checks the declared type, not the stored value, and an enum passes because enums
        // are Serializable. The cast below throws ClassCastException if the stored value has some
        // other type.
        if (Parcelable::class.java.isAssignableFrom(AddressKeyObserver::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
          __keyObserver = bundle.get("keyObserver") as AddressKeyObserver?
        } else {
          throw UnsupportedOperationException(AddressKeyObserver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__keyObserver == null) {
          throw IllegalArgumentException("Argument \"keyObserver\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"keyObserver\" is missing and does not have an android:defaultValue")
      }
      val __addressEditTexts : Int
      if (bundle.containsKey("addressEditTexts")) {
        // getInt returns 0 rather than failing when the key holds null or a non-Int value, whereas
        // fromSavedStateHandle throws on a stored null.
        __addressEditTexts = bundle.getInt("addressEditTexts")
      } else {
        __addressEditTexts = 1
      }
      val __isPacMandatory : Boolean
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
      val __toolbarTitle : String?
      if (bundle.containsKey("toolbarTitle")) {
        // Present but null is accepted, so toolbarTitle can end up null even though the key is
        // required.
        __toolbarTitle = bundle.getString("toolbarTitle")
      } else {
        throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
      }
      val __inputAddress : EcoAddress?
      if (bundle.containsKey("inputAddress")) {
        if (Parcelable::class.java.isAssignableFrom(EcoAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(EcoAddress::class.java)) {
          __inputAddress = bundle.get("inputAddress") as EcoAddress?
        } else {
          throw UnsupportedOperationException(EcoAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Absent means no prefilled address. There is no null check, so a stored null also gives
        // null.
        __inputAddress = null
      }
      val __resultTag : String?
      if (bundle.containsKey("resultTag")) {
        __resultTag = bundle.getString("resultTag")
      } else {
        __resultTag = null
      }
      return AddressFragmentArgs(__keyObserver, __toolbarTitle, __addressEditTexts,
          __isPacMandatory, __isCountryEnabled, __inputAddress, __resultTag)
    }

    /**
     * Keeps the same contract as fromBundle for state restored through a SavedStateHandle. Values
     * there are already objects, so no class loader is set, and the primitive keys are read as
     * nullable boxes and then checked.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFragmentArgs {
      val __keyObserver : AddressKeyObserver?
      if (savedStateHandle.contains("keyObserver")) {
        if (Parcelable::class.java.isAssignableFrom(AddressKeyObserver::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressKeyObserver::class.java)) {
          __keyObserver = savedStateHandle.get<AddressKeyObserver?>("keyObserver")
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
      val __addressEditTexts : Int?
      if (savedStateHandle.contains("addressEditTexts")) {
        // An explicit null under this primitive key throws here instead of falling back to the
        // default of 1.
        __addressEditTexts = savedStateHandle["addressEditTexts"]
        if (__addressEditTexts == null) {
          throw IllegalArgumentException("Argument \"addressEditTexts\" of type integer does not support null values")
        }
      } else {
        __addressEditTexts = 1
      }
      val __isPacMandatory : Boolean?
      if (savedStateHandle.contains("isPacMandatory")) {
        __isPacMandatory = savedStateHandle["isPacMandatory"]
        if (__isPacMandatory == null) {
          throw IllegalArgumentException("Argument \"isPacMandatory\" of type boolean does not support null values")
        }
      } else {
        __isPacMandatory = true
      }
      val __isCountryEnabled : Boolean?
      if (savedStateHandle.contains("isCountryEnabled")) {
        __isCountryEnabled = savedStateHandle["isCountryEnabled"]
        if (__isCountryEnabled == null) {
          throw IllegalArgumentException("Argument \"isCountryEnabled\" of type boolean does not support null values")
        }
      } else {
        __isCountryEnabled = false
      }
      val __toolbarTitle : String?
      if (savedStateHandle.contains("toolbarTitle")) {
        __toolbarTitle = savedStateHandle["toolbarTitle"]
      } else {
        throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
      }
      val __inputAddress : EcoAddress?
      if (savedStateHandle.contains("inputAddress")) {
        if (Parcelable::class.java.isAssignableFrom(EcoAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(EcoAddress::class.java)) {
          __inputAddress = savedStateHandle.get<EcoAddress?>("inputAddress")
        } else {
          throw UnsupportedOperationException(EcoAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __inputAddress = null
      }
      val __resultTag : String?
      if (savedStateHandle.contains("resultTag")) {
        __resultTag = savedStateHandle["resultTag"]
      } else {
        __resultTag = null
      }
      // Example: a handle holding only keyObserver and toolbarTitle yields addressEditTexts 1,
      // isPacMandatory true, isCountryEnabled false, and a null inputAddress and resultTag.
      return AddressFragmentArgs(__keyObserver, __toolbarTitle, __addressEditTexts,
          __isPacMandatory, __isCountryEnabled, __inputAddress, __resultTag)
    }
  }
}
