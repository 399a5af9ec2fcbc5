// Stand-in for the consent SDK's internal layout-direction helper.
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import android.view.View

object g {
    /** Whether [context] lays out right to left. */
    @JvmStatic
    fun e(context: Context): Boolean = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
