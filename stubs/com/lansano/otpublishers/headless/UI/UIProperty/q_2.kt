// Stand-in for the consent SDK's internal banner layout property: layout, background, texts, close control, links, logo.
package com.lansano.otpublishers.headless.UI.UIProperty

class q_2 {
    var a_5: String? = null
    var b: String? = null
    var c: c_2 = c_2()
    var d: c_2 = c_2()
    var e: c_2 = c_2()
    var f: c_2 = c_2()
    var g: c_2 = c_2()
    var h: d_2 = d_2()
    var l: k_2 = k_2()
    var m: k_2 = k_2()
    var n: n_2 = n_2()
}
