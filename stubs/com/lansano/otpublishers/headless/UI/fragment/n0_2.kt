// Stand-in for the consent SDK's internal IAB vendor detail sheet: its consent and legitimate-interest toggles.
package com.lansano.otpublishers.headless.UI.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.a_2

open class n0_2 : BottomSheetDialogFragment() {
    /** The vendor's id. */
    var j0: String? = null
    /** Where the sheet's events go. */
    var w0: a_2? = null
    lateinit var W: SwitchCompat
    lateinit var X: SwitchCompat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        W = SwitchCompat(requireContext())
        X = SwitchCompat(requireContext())
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(X)
            addView(W)
        }
    }
}
