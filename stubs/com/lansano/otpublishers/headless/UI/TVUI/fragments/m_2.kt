// Stand-in for the consent SDK's internal TV purpose list screen: the focused row's purpose and its list.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.UI.TVUI.adapter.f_2
import org.json.JSONObject

open class m_2 : Fragment() {
    /** The list, and whether its selection was kept. */
    val s = f_2(this)
    var t: Boolean = false
    /** The purpose shown. */
    var shown: JSONObject? = null

    /** Shows [purpose] (the focused row's). */
    fun l(purpose: JSONObject) {
        shown = purpose
    }
}
