package at.post.ecommerce.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
* Holds the navigation arguments for ParcelStampSelectSizeDialogFragment.
*
*/
public data class ParcelStampSelectSizeDialogFragmentArgs(
  public val `size`: String?,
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
    public fun fromBundle(bundle: Bundle): ParcelStampSelectSizeDialogFragmentArgs {
      bundle.setClassLoader(ParcelStampSelectSizeDialogFragmentArgs::class.java.classLoader)
      val __size : String?
      if (bundle.containsKey("size")) {
        // The key must be present, but its value may be null; a null size is accepted as is.
        __size = bundle.getString("size")
      } else {
        // Unlike a nullable argument with a default, a missing key throws here even though the
        // value itself is allowed to be null.
        throw IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue")
      }
      return ParcelStampSelectSizeDialogFragmentArgs(__size)
    }

    /**
    * Creates an instance of this class from a [SavedStateHandle].
    *
    * @param savedStateHandle the saved state with the destination's arguments
    * @return a new instance of this class holding the arguments provided by the caller.
    */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ParcelStampSelectSizeDialogFragmentArgs {
      val __size : String?
      if (savedStateHandle.contains("size")) {
        // A stored null is passed through unchanged, matching fromBundle.
        __size = savedStateHandle["size"]
      } else {
        throw IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue")
      }
      return ParcelStampSelectSizeDialogFragmentArgs(__size)
    }
  }
}
