// Stand-in for the consent SDK's internal view-colour extension.
package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import android.view.View

object f_2 {
    /** Gives [view] the background [color] when one is given. */
    @JvmStatic
    fun c(color: String?, view: View) {
        if (!color.isNullOrEmpty()) view.setBackgroundColor(Color.parseColor(color))
    }
}
