package at.post.ecommerce.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.shipment.api.model.PossibleRedirections
import java.io.Serializable

/**
* Holds the navigation arguments for ParcelStampRecipientSelectLocationConsentFragment.
*
*/
public data class ParcelStampRecipientSelectLocationConsentFragmentArgs(
  public val possibleRedirections: PossibleRedirections,
) : NavArgs {
  public companion object {
    /**
    * Creates an instance of this class from a bundle extracted from the intent that started the
    * host activity or the arguments passed to the associated destination.
    *
    * @param bundle the intent's extras or the destination's arguments
    * @return a new instance of this class holding the arguments provided by the caller.
    */
    @JvmStatic
    public fun fromBundle(bundle: Bundle):
        ParcelStampRecipientSelectLocationConsentFragmentArgs {
      // The class loader must be set before reading, otherwise unparcelling the custom
      // PossibleRedirections type can fail with a ClassNotFoundException.
      bundle.setClassLoader(ParcelStampRecipientSelectLocationConsentFragmentArgs::class.java.classLoader)
      val __possibleRedirections : PossibleRedirections?
      if (bundle.containsKey("possibleRedirections")) {
        // This check runs on every call even though the type is fixed, so the branch throwing
        // UnsupportedOperationException only fires if PossibleRedirections stops being Parcelable
        // or Serializable.
        if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) ||
            Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
          __possibleRedirections = bundle.get("possibleRedirections") as PossibleRedirections?
        } else {
          throw UnsupportedOperationException(PossibleRedirections::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The argument is non-nullable, so a key that is present but holds null is rejected rather
        // than passed on.
        if (__possibleRedirections == null) {
          throw IllegalArgumentException("Argument \"possibleRedirections\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key is an error rather than falling back to
        // anything.
        throw IllegalArgumentException("Required argument \"possibleRedirections\" is missing and does not have an android:defaultValue")
      }
      return ParcelStampRecipientSelectLocationConsentFragmentArgs(__possibleRedirections)
    }

    /**
    * Creates an instance of this class from a [SavedStateHandle].
    *
    * @param savedStateHandle the saved state with the destination's arguments
    * @return a new instance of this class holding the arguments provided by the caller.
    */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ParcelStampRecipientSelectLocationConsentFragmentArgs {
      val __possibleRedirections : PossibleRedirections?
      if (savedStateHandle.contains("possibleRedirections")) {
        // Same type check as fromBundle; the SavedStateHandle path applies the same rules so both
        // entry points accept and reject the same input.
        if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java) ||
            Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
          // No class loader step is needed here because SavedStateHandle already holds the
          // restored object.
          __possibleRedirections = savedStateHandle["possibleRedirections"]
        } else {
          throw UnsupportedOperationException(PossibleRedirections::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__possibleRedirections == null) {
          throw IllegalArgumentException("Argument \"possibleRedirections\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"possibleRedirections\" is missing and does not have an android:defaultValue")
      }
      return ParcelStampRecipientSelectLocationConsentFragmentArgs(__possibleRedirections)
    }
  }
}
