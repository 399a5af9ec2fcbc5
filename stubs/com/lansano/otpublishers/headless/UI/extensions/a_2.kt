// Stand-in for the consent SDK's internal extensions on LiveData and buttons.
package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.widget.Button
import androidx.lifecycle.LiveData
import com.lansano.otpublishers.headless.Public.OTConfiguration
import com.lansano.otpublishers.headless.UI.UIProperty.f_2
import com.lansano.otpublishers.headless.UI.UIProperty.m_2

object a_2 {
    /** The current value of [data]. */
    @JvmStatic
    fun a(data: LiveData<*>): Any? = data.value

    /** Styles [button] from [property] with the given colours. */
    @JvmStatic
    fun b(button: Button, property: f_2, color: String?, textColor: String?, cornerRadius: String?, configuration: OTConfiguration?) {
        c(button, property.a, configuration)
        d(button, textColor)
        if (!color.isNullOrEmpty()) button.setBackgroundColor(Color.parseColor(color))
    }

    /** Sets [button]'s font from [font]. */
    @JvmStatic
    fun c(button: Button, font: m_2?, configuration: OTConfiguration?) {
        font?.a?.takeIf { it.isNotEmpty() }?.let { button.typeface = Typeface.create(it, Typeface.NORMAL) }
    }

    /** Sets [button]'s text colour when one is given. */
    @JvmStatic
    fun d(button: Button, color: String?) {
        if (!color.isNullOrEmpty()) button.setTextColor(Color.parseColor(color))
    }
}
