/*
 * Handles clicks on the order screen: action 0 asks for collection times for the selected address,
 * and any other code opens address selection.
 */
package app.ecommerce.handlers

import android.view.View
import at.post.ecommerce.ui.CollectionServiceOrderFragment

class CollectionServiceOrderClickListener(
    val fragment: CollectionServiceOrderFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // With no address selected, the click does nothing.
                fragment.selectedAddress?.let {
                    fragment.collectionServiceViewModel.loadCollectionTime(it.toEcoAddress())
                }
            }
            else -> {
                fragment.openAddressSelection()
            }
        }
    }
}
