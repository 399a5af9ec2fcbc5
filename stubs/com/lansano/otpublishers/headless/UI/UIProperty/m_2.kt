// Stand-in for the consent SDK's internal font property: font name and text size.
package com.lansano.otpublishers.headless.UI.UIProperty

class m_2 {
    var a: String? = null
    var b: String? = null
}
