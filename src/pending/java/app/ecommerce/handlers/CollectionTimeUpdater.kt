/*
 * Invoked with each collection time chosen in the time controller. It sets the timeframe text and
 * the checkout button's enabled state.
 */
package app.ecommerce.handlers

import at.post.ecommerce.api.model.CollectionTime
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import at.post.strings.PagStr
import at.post.strings.pagStr

/**
 * Lambda for CollectionServiceTimeController value changes.
 * Updates the time frame text and checkout button enabled state.
 */
class CollectionTimeUpdater(
    private val fragment: CollectionServiceOrderFragment
) : (CollectionTime?) -> Unit {
    override fun invoke(it: CollectionTime?) {
        fragment.binding.timeframeText.text =
            it?.getTimeframeString(fragment.requireContext())
                ?: pagStr(fragment, PagStr.CollectionserviceTimeframeError)
        // Checkout is enabled only if the time has a from value, the user is logged in, and
        // timeframeEnabled is false. A null time shows the error text and disables checkout.
        fragment.binding.checkoutButton.isEnabled =
            it?.from != null && fragment.loggedIn && !fragment.binding.timeframeEnabled
    }
}
