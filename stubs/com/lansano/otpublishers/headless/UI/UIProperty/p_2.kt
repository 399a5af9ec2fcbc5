// Stand-in for the consent SDK's internal link style: underlined or not, and its colour.
package com.lansano.otpublishers.headless.UI.UIProperty

class p_2 {
    var a: Boolean = true
    var b: String? = null
}
