// Stand-in for the consent SDK's internal button property: font, text, colours, corner radius, filled or link style.
package com.lansano.otpublishers.headless.UI.UIProperty

class f_2 {
    var a: m_2 = m_2()
    var b: String? = null
    var d: String? = null
    var h: String? = null
    var text: String? = null
    var textColor: String? = null

    fun a(): String? = text
    fun c(): String? = textColor
}
