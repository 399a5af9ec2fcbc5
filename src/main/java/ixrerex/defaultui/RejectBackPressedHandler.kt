/*
 * Back-press handler for the reject screen: it retakes the image only while the view state is
 * ID_REJECT, and does nothing otherwise.
 */
package ixrerex.defaultui

import com.ixrerex.defaultui.view.RejectFragment

class RejectBackPressedHandler(private val fragment: RejectFragment) :
    (androidx.activity.OnBackPressedCallback) -> Unit {

    override fun invoke(t: androidx.activity.OnBackPressedCallback) {
        if (fragment.ixrerexViewModel.viewState.value == ViewState.ID_REJECT) {
            fragment.retakeImage()
        }
    }
}
