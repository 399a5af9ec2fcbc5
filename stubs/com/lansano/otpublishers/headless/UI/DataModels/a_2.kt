// Stand-in for the consent SDK's internal banner data: layout, link style, texts and colours the banner shows.
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.p_2
import com.lansano.otpublishers.headless.UI.UIProperty.q_2

class a_2 {
    var t: q_2 = q_2()
    var u: p_2? = null
    /** Where the additional description goes ("AfterTitle", "AfterDescription", "AfterDPD"). */
    var o: String? = null
    /** Whether IAB data is there, its data and title. */
    var p: Boolean = false
    var q: String? = null
    var r: String = ""
    /** The description of the data processing. */
    var s: String? = null
    /** Fallback colours: text, button, button text, background. */
    var h: String? = null
    var i: String? = null
    var j: String? = null
    var k: String? = null
}
