package app.ecommerce.handlers

import androidx.lifecycle.Observer
import at.post.ecommerce.ui.CollectionServiceOrderFragment

/**
 * Observer storing the selected address pair in the fragment.
 */
class SelectedAddressObserver(
    private val fragment: CollectionServiceOrderFragment
) : Observer<Any> {
    override fun onChanged(it: Any) {
        // This is an unchecked cast; any non-Pair value throws, and the element types are not
        // checked.
        fragment.pendingAddress =
            it as Pair<*, *>
    }
}
