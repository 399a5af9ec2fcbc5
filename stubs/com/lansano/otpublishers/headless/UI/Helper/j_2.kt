// Stand-in for the consent SDK's internal UI helper: hands the screens' events to the app's OTEventListener and styles views.
package com.lansano.otpublishers.headless.UI.Helper

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.UI.UIProperty.f_2

class j_2 {
    companion object {
        /** Tells [listener] of [event] by its kind. */
        @JvmStatic
        fun r(event: b_2, listener: OTEventListener?) {
            if (listener == null) return
            when (event.a) {
                4 -> listener.onBannerClickedRejectAll()
                11 -> listener.onPreferenceCenterPurposeLegitimateInterestChanged(event.b, event.c)
                12 -> listener.onShowVendorList()
                13 -> listener.onHideVendorList()
                14 -> listener.onVendorConfirmChoices()
                15 -> listener.onVendorListVendorConsentChanged(event.b, event.c)
                16 -> listener.onVendorListVendorLegitimateInterestChanged(event.b, event.c)
                17 -> listener.allSDKViewsDismissed(event.d)
            }
        }

        /** The screen's height ([height] true) or width in pixels. */
        @JvmStatic
        fun b(activity: Activity, height: Boolean): Int =
            activity.resources.displayMetrics.let { if (height) it.heightPixels else it.widthPixels }

        /** Colours [button] with [color] when one is given. */
        @JvmStatic
        fun i(context: Context, button: Button, property: f_2, color: String?, cornerRadius: String?) {
            if (!color.isNullOrEmpty()) button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        }

        /** Colours [toggle]'s track and thumb. */
        @JvmStatic
        fun k(context: Context, toggle: SwitchCompat, trackColor: String?, thumbColor: String?) {
            if (!trackColor.isNullOrEmpty()) toggle.trackDrawable?.setTint(Color.parseColor(trackColor))
            if (!thumbColor.isNullOrEmpty()) toggle.thumbDrawable?.setTint(Color.parseColor(thumbColor))
        }

        /** Lays out a sheet's footer (the stand-in keeps the layout's own). */
        @JvmStatic
        fun n(footer: View, context: Context) {
            footer.requestLayout()
        }
    }
}
