// Stand-in for the consent SDK's internal text property: font, colour, text and visibility of one text view.
package com.lansano.otpublishers.headless.UI.UIProperty

class c_2 {
    var a: m_2 = m_2()
    var b: String? = null
    var c: String? = null
    var e: String? = null
    var f: Int = 0

    /** Whether the text is shown. */
    fun a(): Boolean = f == 0
}
