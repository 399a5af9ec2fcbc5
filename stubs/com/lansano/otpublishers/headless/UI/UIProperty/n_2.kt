// Stand-in for the consent SDK's internal logo property of the banner.
package com.lansano.otpublishers.headless.UI.UIProperty

class n_2 {
    var url: String? = null
    var shown: Boolean = false

    fun a(): String? = url
    fun b(): Boolean = shown
}
