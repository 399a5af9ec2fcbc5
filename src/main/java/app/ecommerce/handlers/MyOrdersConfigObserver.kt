/*
 * Copies links from the app config into the orders fragment and derives pendingRefresh from the
 * feature flags.
 */
package app.ecommerce.handlers

import app.config.AppConfigViewModel
import at.post.ecommerce.ui.MyOrdersFragment
import androidx.lifecycle.Observer as ChangeObserver

class MyOrdersConfigObserver(
    val fragment: MyOrdersFragment
) : ChangeObserver<Any> {
    override fun onChanged(state: Any) {
        val configState = state as AppConfigViewModel.AppConfigState.ConfigState
        fragment.links = configState.config.links
        // This is true only when the flags exist and orderDetailsNative is true. Missing flags or
        // a null flag give false.
        fragment.pendingRefresh = when {
            configState.config.featureFlags == null -> false
            else -> configState.config.featureFlags?.orderDetailsNative ?: false
        }
    }
}
