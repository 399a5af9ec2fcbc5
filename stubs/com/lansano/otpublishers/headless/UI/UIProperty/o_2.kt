// Stand-in for the consent SDK's internal search-bar property: colours, border, corner radius, hint and font.
package com.lansano.otpublishers.headless.UI.UIProperty

class o_2 {
    var a: String? = null
    var b: String? = null
    var c: String? = null
    var d: String? = null
    var e: String? = null
    var f: String? = null
    var g: String? = null
    var h: String? = null
    var i: String = ""
    var j: c_2 = c_2()
}
