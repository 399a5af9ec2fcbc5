// Stand-in for the consent SDK's internal IAB illustration detail sheet: what it is handed.
package com.lansano.otpublishers.headless.UI.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.OTConfiguration
import org.json.JSONObject

open class n_2 : BottomSheetDialogFragment() {
    var g: Any? = null
    var l: OTConfiguration? = null
    var p: JSONObject? = null
}
