// Stand-in for the consent SDK's internal TV screen h_2 (left with the back key): a plain fragment.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import androidx.fragment.app.Fragment

open class h_2 : Fragment() {
    /** Leaves the screen. */
    fun a() {
        parentFragmentManager.popBackStack()
    }
}
