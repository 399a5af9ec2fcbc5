// Stand-in for the consent SDK's internal VendorListFragment: its general vendors list.
package com.lansano.otpublishers.headless.UI.fragment

import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.UI.adapter.ItemList
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView

open class VendorListFragment : Fragment() {
    val generalVendorAdapter = object : ItemList<RecyclerView.ViewHolder>({}) {
        override fun holder(row: TextView) = object : RecyclerView.ViewHolder(row) {}
    }
}
