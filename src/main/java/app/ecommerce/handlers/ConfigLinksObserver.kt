package app.ecommerce.handlers

import androidx.lifecycle.Observer
import app.config.AppConfigViewModel
import at.post.ecommerce.ui.CollectionServiceOrderFragment

/**
 * Observer for AppConfigViewModel state changes.
 * Updates the fragment's links property from the loaded config.
 */
class ConfigLinksObserver(
    private val fragment: CollectionServiceOrderFragment
) : Observer<Any> {
    override fun onChanged(it: Any) {
        // The cast accepts only ConfigState; any other AppConfigState posted here throws.
        fragment.links = (it as AppConfigViewModel.AppConfigState.ConfigState).config.links
    }
}
