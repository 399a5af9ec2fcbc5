/*
 * Handles clicks on the collection service order screen, where the action code picks the path: 0
 * navigates on to choosing a place, and any other code opens the configured collection service
 * link.
 */
package app.ecommerce.handlers

import android.view.View
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import at.post.ecommerce.ui.CollectionServiceOrderFragmentDirections
import app.navigation.options.FragmentUtils
import app.navigation.options.NavigationUtils

class CollectionServiceNavigationClickListener(
    val fragment: CollectionServiceOrderFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // A logged-out user gets no navigation and no feedback, so the click is dropped.
                if (fragment.loggedIn) {
                    val action = CollectionServiceOrderFragmentDirections.toCollectionServicePlaceFragment()
                    NavigationUtils.navigate(fragment.findNavController(), action)
                }
            }
            else -> {
                // Nothing opens when links or the collection service link is null.
                val uri = fragment.links?.collectionService?.toUri()
                uri?.let {
                    FragmentUtils.openUri(fragment, it)
                }
            }
        }
    }
}
