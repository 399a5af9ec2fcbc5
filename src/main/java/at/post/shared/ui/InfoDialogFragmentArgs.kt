/*
 * Holds the two navigation arguments of the info dialog and rebuilds them from either a Bundle or
 * a SavedStateHandle. Both keys must be present, but their values may be null. A missing key
 * throws IllegalArgumentException, while a key stored with a null value gives a null field. For
 * example, a bundle with title "A" and no infoText key fails, but one whose infoText key maps to
 * null succeeds.
 */
package at.post.shared.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InfoDialogFragmentArgs(
  val title: String?,
  val infoText: String?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InfoDialogFragmentArgs {
      // Set before any read so that the bundle unparcels its contents with this class's loader.
      bundle.setClassLoader(InfoDialogFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __infoText : String?
      if (bundle.containsKey("infoText")) {
        __infoText = bundle.getString("infoText")
      } else {
        throw IllegalArgumentException("Required argument \"infoText\" is missing and does not have an android:defaultValue")
      }
      return InfoDialogFragmentArgs(__title, __infoText)
    }

    /**
     * Applies the same presence checks as fromBundle, here to the handle's keys.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoDialogFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __infoText : String?
      if (savedStateHandle.contains("infoText")) {
        __infoText = savedStateHandle["infoText"]
      } else {
        throw IllegalArgumentException("Required argument \"infoText\" is missing and does not have an android:defaultValue")
      }
      return InfoDialogFragmentArgs(__title, __infoText)
    }
  }
}
