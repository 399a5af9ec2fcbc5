// Stand-in for the consent SDK's internal vendor-list binding: header, all-vendors toggle ([c]), tabs, filter, search, list and footer.
package com.lansano.otpublishers.headless.databinding

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

class h_2(context: Context) {
    val b = TextView(context); val c = SwitchCompat(context); val d = ImageView(context); val e = TextView(context)
    val f = TextView(context); val g = TextView(context); val h = ImageView(context); val i = LinearLayout(context)
    val j = RecyclerView(context); val k = SearchView(context); val l = LinearLayout(context); val m = TextView(context)
    val n = Button(context); val o = LinearLayout(context); val p = View(context)
    val root = LinearLayout(context)

    init {
        root.orientation = LinearLayout.VERTICAL
        l.addView(g); l.addView(f); l.addView(e)
        i.addView(n)
        listOf<View>(d, b, m, k, h, l, c, p, j, o, i).forEach { root.addView(it) }
    }
}
