// Stand-in for the consent SDK's internal link property (policy and vendor-list links of the banner).
package com.lansano.otpublishers.headless.UI.UIProperty

class k_2 {
    var a_5: c_2 = c_2()
    var c: String? = null
    /** The link's address. */
    var b: String? = null

    fun a(): String? = b
}
