/*
 * Handles retries on the order screen: action 0 reloads collection times for the selected address,
 * and any other code retries the login.
 */
package app.ecommerce.handlers

import android.view.View
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CollectionServiceRetryClickListener(
    val fragment: CollectionServiceOrderFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.selectedAddress?.let {
                    fragment.collectionServiceViewModel.loadCollectionTime(it.toEcoAddress())
                }
            }
            else -> {
                val model = fragment.collectionServiceViewModel
                // The login runs in the view model's scope, so it keeps running if the fragment's
                // view goes away.
                model.viewModelScope.launch { model.login() }
            }
        }
    }
}
