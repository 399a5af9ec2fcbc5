/*
 * Holds the home screen's single isLoginClicked navigation argument and rebuilds it from either a
 * Bundle or a SavedStateHandle, using false when the key is absent.
 */
package at.post.home.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeScreenFragmentArgs(
  val isLoginClicked: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HomeScreenFragmentArgs {
            bundle.setClassLoader(HomeScreenFragmentArgs::class.java.getClassLoader())
            val __isLoginClicked : Boolean
            // An absent key gives false; a present key is read with getBoolean, which itself
            // returns false if the stored value is not a boolean.
            if (bundle.containsKey("isLoginClicked")) {
                __isLoginClicked = bundle.getBoolean("isLoginClicked")
            } else {
                __isLoginClicked = false
            }
            return HomeScreenFragmentArgs(__isLoginClicked)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeScreenFragmentArgs {
            val __isLoginClicked : Boolean?
            if (savedStateHandle.contains("isLoginClicked")) {
                __isLoginClicked = savedStateHandle["isLoginClicked"]
                // Unlike the Bundle path, the handle can hold null under the key, so a present but
                // null value is rejected instead of defaulted.
                if (__isLoginClicked == null) {
                    throw IllegalArgumentException("Argument \"isLoginClicked\" of type boolean does not support null values")
                }
            } else {
                __isLoginClicked = false
            }
            return HomeScreenFragmentArgs(__isLoginClicked)
        }
    }
}
