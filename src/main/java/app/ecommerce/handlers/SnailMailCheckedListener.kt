/*
 * Forwards the checkout screen's snail mail checkbox state to the view model's order through
 * setSnailMailSelected. When the order is null, the change is dropped.
 */
package app.ecommerce.handlers

import android.widget.CompoundButton
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.getViewModel
import at.post.ecommerce.ui.setSnailMailSelected

    class SnailMailCheckedListener(private val fragment: ECommerceCheckoutFragment) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            fragment.getViewModel().order?.apply {
                setSnailMailSelected(isChecked)
            }
        }
    }
