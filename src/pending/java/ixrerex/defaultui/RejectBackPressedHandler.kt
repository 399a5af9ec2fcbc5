package ixrerex.defaultui

import com.ixrerex.defaultui.view.RejectFragment

class RejectBackPressedHandler(private val fragment: RejectFragment) :
    (d.o_2) -> Unit {

    override fun invoke(t: d.o_2) {
        // Back press only retakes the image while the reject screen is showing; in other states it
        // does nothing.
        if (fragment.ixrerexViewModel.viewState.value == ViewState.ID_REJECT) {
            fragment.retakeImage()
        }
    }
}
