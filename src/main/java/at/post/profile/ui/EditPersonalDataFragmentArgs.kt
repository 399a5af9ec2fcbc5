/*
 * Carries the optional user for the personal data form between navigation destinations. Both
 * factories read the value under the key "user". A missing key gives null. A present key is cast
 * to UserData once its class proves Parcelable or Serializable; otherwise they throw
 * UnsupportedOperationException.
 */
package at.post.profile.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.post.user.api.model.UserData
import java.io.Serializable

data class EditPersonalDataFragmentArgs(
    val user: UserData? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPersonalDataFragmentArgs {
            // The Bundle needs this class loader to rebuild a parceled UserData from the app's
            // classes.
            bundle.classLoader = EditPersonalDataFragmentArgs::class.java.classLoader
            val __user : UserData?
            if (bundle.containsKey("user")) {
                // The check looks at the declared class, not the stored value, so a null stored
                // under the key passes and becomes a null user.
                if (Parcelable::class.java.isAssignableFrom(UserData::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserData::class.java)) {
                    __user = bundle.get("user") as UserData?
                } else {
                    throw UnsupportedOperationException(UserData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __user = null
            }
            return EditPersonalDataFragmentArgs(__user)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditPersonalDataFragmentArgs {
            val __user : UserData?
            if (savedStateHandle.contains("user")) {
                if (Parcelable::class.java.isAssignableFrom(UserData::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserData::class.java)) {
                    __user = savedStateHandle.get<UserData?>("user")
                } else {
                    throw UnsupportedOperationException(UserData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __user = null
            }
            return EditPersonalDataFragmentArgs(__user)
        }
    }
}
