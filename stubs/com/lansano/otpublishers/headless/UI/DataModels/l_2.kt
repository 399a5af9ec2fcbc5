// Stand-in for the consent SDK's internal vendor-list data: filter texts, colours, buttons, search bar and header.
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.c_2
import com.lansano.otpublishers.headless.UI.UIProperty.f_2
import com.lansano.otpublishers.headless.UI.UIProperty.o_2

class l_2 {
    var b: Filter = Filter()
    var c: String? = null
    var e: String? = null
    var f: String? = null
    var g: String? = null
    var i: f_2 = f_2()
    var j: String? = null
    var l: String? = null
    var n: o_2 = o_2()
    var o: String? = null
    var p: String? = null
    var q: String? = null
    var r: String? = null
    var s: String? = null
    var t: Header = Header()
    var u: c_2 = c_2()

    /** The filter icon's texts: [t] its description when a filter is on ([Texts.b]) or off ([Texts.c]), and the label ([Texts.a]). */
    class Filter {
        var t: Texts = Texts()
    }

    class Texts {
        var a: String? = null
        var b: String? = null
        var c: String? = null
    }

    class Header {
        var headerTextProperty: Any? = c_2()
    }
}
