/*
 * Stores the links of each delivered app configuration state on the parcel stamp fragment,
 * replacing the links held before.
 */
package app.ecommerce.handlers

import androidx.lifecycle.Observer
import app.config.AppConfigViewModel
import at.post.ecommerce.ui.ParcelStampFragment

class ParcelStampConfigObserver(val fragment: ParcelStampFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val configState = value as AppConfigViewModel.AppConfigState?
        fragment.run {
            links = (configState as AppConfigViewModel.AppConfigState.ConfigState).config.links
        }
    }
}
