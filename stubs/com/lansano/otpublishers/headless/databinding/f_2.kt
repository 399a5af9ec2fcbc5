// Stand-in for the consent SDK's internal SDK-list binding: back icon, header, title, all-SDKs toggle ([f]), list and search.
package com.lansano.otpublishers.headless.databinding

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

class f_2(context: Context) {
    val b = ImageView(context); val d = RecyclerView(context); val e = TextView(context); val f = SwitchCompat(context)
    val g = TextView(context); val h = View(context); val i = LinearLayout(context); val j = SearchView(context)
    val root = LinearLayout(context)

    init {
        root.orientation = LinearLayout.VERTICAL
        listOf<View>(b, g, e, h, j, f, d).forEach { i.addView(it) }
        root.addView(i)
    }
}
