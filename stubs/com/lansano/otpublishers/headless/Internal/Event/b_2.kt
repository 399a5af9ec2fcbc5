// Stand-in for the consent SDK's internal UI event (a_2 hands it to the app's OTEventListener); fields as the app's listeners set them.
package com.lansano.otpublishers.headless.Internal.Event

/** An event of kind [a]: [b] the purpose or vendor id, [c] the new status (1 on, 0 off), [d] the interaction, [e] the vendor mode. */
class b_2(val a: Int) {
    var b: String? = null
    var c: Int = 0
    var d: String? = null
    var e: String? = null
}
