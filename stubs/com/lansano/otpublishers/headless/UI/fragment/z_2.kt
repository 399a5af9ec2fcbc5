// Stand-in for the consent SDK's internal filter sheet: the lists it filters and what it reports to.
package com.lansano.otpublishers.headless.UI.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

open class z_2 : BottomSheetDialogFragment() {
    /** The SDK, the listener of the chosen filter, the lists (all [k], shown [l]), the configuration, the vendor mode. */
    var i: OTPublishersHeadlessSDK? = null
    var j: Any? = null
    var k: List<*>? = null
    var l: List<*>? = null
    var o: OTConfiguration? = null
    var q: String? = null
}
