// Stand-in for the consent SDK's internal TV vendor list screen: the vendor detail screen it fills.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.UI.TVUI.datautils.e_2
import org.json.JSONObject

open class q_2 : Fragment() {
    val a = Detail()

    /** The vendor detail: its disclosures ([x]) and whether they are loaded ([Y]). */
    class Detail {
        val x = Disclosures()
        var Y: Int = 0

        /** The vendor's disclosures in [response]. */
        fun r(dataUtils: e_2, response: JSONObject): Any? = response.optJSONArray("disclosures")
    }

    class Disclosures {
        var a_5: Any? = null
    }
}
