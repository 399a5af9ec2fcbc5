// Stand-in for the consent SDK's internal general vendor detail sheet: its consent toggle and colours.
package com.lansano.otpublishers.headless.UI.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.a_2
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

open class l_2 : BottomSheetDialogFragment() {
    lateinit var h: Context
    lateinit var i: OTPublishersHeadlessSDK
    /** The vendor, its id, and the toggle's on colours (track [u], thumb [t]). */
    var j: JSONObject = JSONObject()
    var o: String? = null
    var t: String? = null
    var u: String? = null
    var V: a_2? = null
    lateinit var k: SwitchCompat

    override fun onAttach(context: Context) {
        super.onAttach(context)
        h = context
        i = OTPublishersHeadlessSDK(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SwitchCompat(requireContext()).also { k = it }

    /** Colours [toggle] as switched on. */
    fun r(toggle: SwitchCompat) {
        u?.let { toggle.trackDrawable?.setTint(Color.parseColor(it)) }
        t?.let { toggle.thumbDrawable?.setTint(Color.parseColor(it)) }
    }
}
