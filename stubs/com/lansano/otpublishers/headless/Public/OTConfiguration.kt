// Stand-in for the consent SDK's OTConfiguration: the app's settings for the SDK's screens.
package com.lansano.otpublishers.headless.Public

import android.graphics.drawable.Drawable

open class OTConfiguration {
    var bannerLogo: Drawable? = null
    var isShowConfirmMyChoice: Boolean = true
}
