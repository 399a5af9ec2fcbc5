// Stand-in for the consent SDK's internal purpose detail sheet: its toggles, the SDK and the purpose's data.
package com.lansano.otpublishers.headless.UI.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.a_2
import org.json.JSONObject

open class o_2 : BottomSheetDialogFragment() {
    lateinit var Y: OTPublishersHeadlessSDK
    var Z: a_2? = null
    var s0: OTEventListener? = null
    /** The purpose group (with "SubGroups" and "FirstPartyCookies"). */
    var x0: JSONObject = JSONObject()
    /** Consent and legitimate-interest toggles of the purpose and its parts. */
    lateinit var a0: SwitchCompat
    lateinit var b0: SwitchCompat
    lateinit var c0: SwitchCompat
    lateinit var d0: SwitchCompat
    lateinit var e0_3: SwitchCompat
    lateinit var f0: SwitchCompat

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Y = OTPublishersHeadlessSDK(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val toggles = List(6) { SwitchCompat(requireContext()) }
        a0 = toggles[0]; b0 = toggles[1]; c0 = toggles[2]; d0 = toggles[3]; e0_3 = toggles[4]; f0 = toggles[5]
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            toggles.forEach { addView(it) }
        }
    }

    /** Shows [toggle] as [on]. */
    fun t(toggle: SwitchCompat, on: Boolean) {
        toggle.isChecked = on
    }

    /** Sets the consent of the purpose's sub-groups of [groupId]. */
    fun v(groupId: String, given: Boolean) {
        val subGroups = x0.optJSONArray("SubGroups") ?: return
        for (i in 0 until subGroups.length()) {
            subGroups.optJSONObject(i)?.optString("CustomGroupId")?.let { Y.updatePurposeConsent(it, given) }
        }
    }

    /** Sets the consent of the group [groupId] from [toggle]. */
    fun w(groupId: String, given: Boolean, toggle: SwitchCompat) {
        Y.updatePurposeConsent(groupId, given)
        t(toggle, given)
    }

    /** Redraws the parent's [toggle] after a sub-group changed. */
    fun z(toggle: SwitchCompat, legitimateInterest: Boolean) {
        toggle.refreshDrawableState()
    }
}
