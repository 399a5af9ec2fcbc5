// Stand-in for the consent SDK's internal close-control property of the banner.
package com.lansano.otpublishers.headless.UI.UIProperty

class d_2 {
    var a: String? = null
    var b: String? = null
    var c: String? = null
    var d: String? = null
    var e: String? = null
    var f: f_2 = f_2()
}
