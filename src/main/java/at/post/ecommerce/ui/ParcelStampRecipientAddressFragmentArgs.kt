/*
 * Reads the isRecipientAt flag from either a Bundle or a SavedStateHandle, falling back to false
 * when the key is absent.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ParcelStampRecipientAddressFragmentArgs(
    public val isRecipientAt: Boolean = false
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ParcelStampRecipientAddressFragmentArgs {
            // The class loader is set before any read so values in the Bundle unpack with the
            // app's classes.
            bundle.classLoader = ParcelStampRecipientAddressFragmentArgs::class.java.classLoader
            val __isRecipientAt : Boolean
            if (bundle.containsKey("isRecipientAt")) {
                __isRecipientAt = bundle.getBoolean("isRecipientAt")
            } else {
                __isRecipientAt = false
            }
            return ParcelStampRecipientAddressFragmentArgs(__isRecipientAt)
        }

        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ParcelStampRecipientAddressFragmentArgs {
            val __isRecipientAt : Boolean?
            if (savedStateHandle.contains("isRecipientAt")) {
                __isRecipientAt = savedStateHandle["isRecipientAt"]
                if (__isRecipientAt == null) {
                    throw IllegalArgumentException("Argument \"isRecipientAt\" of type boolean " +
                            "does not support null values")
                }
            } else {
                __isRecipientAt = false
            }
            return ParcelStampRecipientAddressFragmentArgs(__isRecipientAt)
        }
    }
}
