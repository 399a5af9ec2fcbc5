// Stand-in for the consent SDK's internal TV purpose detail screen: the purpose, the SDK and its listener.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Event.a_2
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

open class e_2 : Fragment() {
    /** The purpose group, the SDK, the listener of the screen's events. */
    var u: JSONObject = JSONObject()
    lateinit var k: OTPublishersHeadlessSDK
    var w: a_2? = null
    /** Whether the legitimate-interest toggle was used before, and the list it refreshes. */
    var p0: Boolean = false
    var y: RecyclerView.Adapter<*>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        k = OTPublishersHeadlessSDK(context)
    }
}
