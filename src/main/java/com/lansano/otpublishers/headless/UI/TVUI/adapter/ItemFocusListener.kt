package com.lansano.otpublishers.headless.UI.TVUI.adapter

import android.graphics.Color
import android.view.View
import colors.ItemColors
import org.json.JSONObject

/**
 * Focus listener of a consent-SDK list row (the branch that the minifier had merged into
 * app.ui.support.FieldFocusListener): highlights the focused row and reports it to the fragment.
 */
class ItemFocusListener(
    private val owner: f_2,
    private val data: JSONObject,
    private val view: f_2.b_2,
    private val extra: ItemColors,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
            val adapter = owner as com.lansano.otpublishers.headless.UI.TVUI.adapter.f_2
            val json = data as JSONObject
            val holder = this.view as com.lansano.otpublishers.headless.UI.TVUI.adapter.f_2.b_2
            val colors = extra as ItemColors
            if (hasFocus) {
                val listener = adapter.a
                val position = holder.adapterPosition
                val fragment = listener as com.lansano.otpublishers.headless.UI.TVUI.fragments.m_2
                fragment.l(json)
                // -1 means the holder has no adapter position, so the selection index is left
                // untouched.
                if (position != -1) {
                    val fragmentAdapter = fragment.s
                    // Only a change of position updates the stored index and resets t.
                    if (position != fragmentAdapter.d) {
                        fragmentAdapter.d = position
                        fragment.t = false
                    }
                }
                // Color.parseColor throws if a color string is null or not a valid color.
                holder.c.setBackgroundColor(Color.parseColor(colors.focusedBackgroundColor))
                holder.a.setTextColor(Color.parseColor(colors.focusedTextColor as String))
                holder.b.setTextColor(Color.parseColor(colors.focusedTextColor as String))
            } else {
                holder.c.setBackgroundColor(Color.parseColor(colors.backgroundColor))
                holder.a.setTextColor(Color.parseColor(colors.textColor))
                holder.b.setTextColor(Color.parseColor(colors.textColor))
            }
    }
}
