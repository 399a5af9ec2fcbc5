// Stand-in for the consent SDK's internal SDK-list data: colours, texts and search bar of the SDK list.
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.c_2
import com.lansano.otpublishers.headless.UI.UIProperty.o_2

class h_2 {
    var b: String? = null
    var c: String? = null
    var g: String? = null
    var h: String? = null
    var i: String? = null
    var j: String? = null
    var k: c_2 = c_2()
    var m: o_2 = o_2()
    var n: c_2 = c_2()
    var o: Back = Back()

    /** The back button's text property. */
    class Back {
        var n: c_2 = c_2()
    }
}
