/*
 * Always enabled, it pops the current destination; for deep-link entries it then also opens a
 * fixed internal URI.
 */
package at.post.ecommerce.ui

import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController

class OrderDetailsBackCallback(private val fragment: MyOrderDetailsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Comparing with true treats a null flag as not a deep link.
        if (fragment.isDeepLinkArgument == true) {
            fragment.findNavController().navigateUp()
            fragment.findNavController().navigate("http://internal/mainfragment".toUri())
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
