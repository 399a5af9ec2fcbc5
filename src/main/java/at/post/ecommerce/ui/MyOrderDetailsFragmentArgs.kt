/*
 * Holds the navigation arguments of the order details screen and rebuilds them from either a
 * Bundle or a SavedStateHandle. Both factories require the orderId key to exist, though its value
 * may be null, and both treat a missing isDeepLink as true.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyOrderDetailsFragmentArgs(
    val orderId: String?,
    val isDeepLink: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyOrderDetailsFragmentArgs {
            bundle.setClassLoader(MyOrderDetailsFragmentArgs::class.java.classLoader)
            // Only the key's presence is required, so a stored null orderId is accepted and passed
            // through.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val orderId = bundle.getString("orderId")
            // An absent isDeepLink defaults to true. For example, a bundle holding only orderId
            // "42" yields orderId "42" and isDeepLink true.
            val isDeepLink = if (bundle.containsKey("isDeepLink")) bundle.getBoolean("isDeepLink") else true
            return MyOrderDetailsFragmentArgs(orderId, isDeepLink)
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyOrderDetailsFragmentArgs {
            if (!savedStateHandle.contains("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val orderId = savedStateHandle.get<String>("orderId")
            val isDeepLink: Boolean
            if (savedStateHandle.contains("isDeepLink")) {
                // Unlike fromBundle, this path rejects an isDeepLink key that is present but holds
                // null.
                isDeepLink = savedStateHandle.get<Boolean>("isDeepLink")
                    ?: throw IllegalArgumentException("Argument \"isDeepLink\" of type boolean does not support null values")
            } else {
                isDeepLink = true
            }
            return MyOrderDetailsFragmentArgs(orderId, isDeepLink)
        }
    }
}
