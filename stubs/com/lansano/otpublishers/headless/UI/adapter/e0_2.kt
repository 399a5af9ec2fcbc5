// Stand-in for the consent SDK's internal general vendor list adapter: a row per vendor; a row's click hands its id on.
package com.lansano.otpublishers.headless.UI.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Public.OTConfiguration
import com.lansano.otpublishers.headless.UI.DataModels.l_2

class e0_2(data: l_2, configuration: OTConfiguration?, toggleConfigured: Boolean, onItem: (String?) -> Unit, onToggle: (String?) -> Unit) : ItemList<e0_2.a_2>(onItem) {
    override fun holder(row: TextView) = a_2(row, onItem)

    /** A row; [f] takes the vendor's id. */
    class a_2(row: TextView, val f: (String?) -> Unit) : RecyclerView.ViewHolder(row)
}
