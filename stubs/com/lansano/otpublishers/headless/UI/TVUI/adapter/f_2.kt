// Stand-in for the consent SDK's internal TV list adapter: its listener ([a]), the selected row ([d]) and its row holder.
package com.lansano.otpublishers.headless.UI.TVUI.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class f_2(val a: Any?) {
    var d: Int = -1

    /** A row: its title [a], description [b] and background [c]. */
    class b_2(val c: View, val a: TextView, val b: TextView) : RecyclerView.ViewHolder(c)
}
