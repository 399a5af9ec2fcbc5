/*
 * Holds the optional isMobile navigation argument, which defaults to false when the key is absent.
 * fromBundle reads a primitive boolean, so a present key never gives null. fromSavedStateHandle
 * can meet a stored null and rejects it with IllegalArgumentException, because the field is a
 * non-null Boolean.
 */
package at.post.shared.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhoneDialogFragmentArgs(
  val isMobile: Boolean = false
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhoneDialogFragmentArgs {
      bundle.setClassLoader(PhoneDialogFragmentArgs::class.java.classLoader)
      val __isMobile : Boolean
      if (bundle.containsKey("isMobile")) {
        __isMobile = bundle.getBoolean("isMobile")
      } else {
        __isMobile = false
      }
      return PhoneDialogFragmentArgs(__isMobile)
    }

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhoneDialogFragmentArgs {
      val __isMobile : Boolean?
      if (savedStateHandle.contains("isMobile")) {
        __isMobile = savedStateHandle["isMobile"]
        if (__isMobile == null) {
          throw IllegalArgumentException("Argument \"isMobile\" of type boolean does not support null values")
        }
      } else {
        __isMobile = false
      }
      return PhoneDialogFragmentArgs(__isMobile)
    }
  }
}
