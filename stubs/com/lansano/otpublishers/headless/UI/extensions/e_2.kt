// Stand-in for the consent SDK's internal extensions on text and image views.
package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lansano.otpublishers.headless.Public.OTConfiguration
import com.lansano.otpublishers.headless.UI.DataModels.a_2
import com.lansano.otpublishers.headless.UI.UIProperty.c_2
import com.lansano.otpublishers.headless.UI.UIProperty.k_2
import com.lansano.otpublishers.headless.UI.UIProperty.m_2
import com.lansano.otpublishers.headless.UI.UIProperty.p_2

object e_2 {
    /** Shows the placeholder logo [placeholder] in [logo] (the stand-in loads nothing from [url]). */
    @JvmStatic
    fun a(placeholder: Int, logo: ImageView, proxyUrl: String?, url: String?, tag: String) {
        logo.setImageResource(placeholder)
    }

    /** Tints [view] (an icon) with [color]. */
    @JvmStatic
    fun b(view: View, color: String?) {
        if (!color.isNullOrEmpty() && view is ImageView) view.setColorFilter(Color.parseColor(color))
    }

    /** Shows [property]'s text in [view] with [color], or hides it. */
    @JvmStatic
    fun c(view: TextView, property: c_2, color: String?, configuration: OTConfiguration?, bold: Boolean, hiddenVisibility: Int) {
        d(view, property, color, bold, configuration)
        if (property.e.isNullOrEmpty()) view.visibility = hiddenVisibility else view.text = property.e
    }

    /** Styles [view] from [property]: colour, size, font. */
    @JvmStatic
    fun d(view: TextView, property: c_2, color: String?, bold: Boolean, configuration: OTConfiguration?) {
        val textColor = property.c.takeUnless { it.isNullOrEmpty() } ?: color
        if (!textColor.isNullOrEmpty()) view.setTextColor(Color.parseColor(textColor))
        i(view, property.a.b)
        e(view, property.a, configuration)
        if (bold) view.setTypeface(view.typeface, Typeface.BOLD)
    }

    /** Sets [view]'s font from [font]. */
    @JvmStatic
    fun e(view: TextView, font: m_2?, configuration: OTConfiguration?) {
        font?.a?.takeIf { it.isNotEmpty() }?.let { view.typeface = Typeface.create(it, Typeface.NORMAL) }
    }

    /** Styles a link: its text property, colour and underline. */
    @JvmStatic
    fun f(view: TextView, link: k_2, style: p_2?, data: a_2, configuration: OTConfiguration?) {
        d(view, link.a_5, style?.b ?: data.h, false, configuration)
        if (style == null || style.a) view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /** Shows [text] in [view]. */
    @JvmStatic
    fun g(view: TextView, text: String?) {
        view.text = text
    }

    /** Sets [view]'s text size in sp when [size] is a number. */
    @JvmStatic
    fun i(view: TextView, size: String?) {
        size?.toFloatOrNull()?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
    }
}
