// Stand-in helper for the consent SDK's internal list adapters: one text row per item, its id handed to [onItem] on a click.
package com.lansano.otpublishers.headless.UI.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.UI.DataModels.i_2

abstract class ItemList<VH : RecyclerView.ViewHolder>(protected val onItem: (String?) -> Unit) :
    ListAdapter<Any?, VH>(Same) {

    abstract fun holder(row: TextView): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = holder(TextView(parent.context))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        val id = if (item is i_2) item.a else item?.toString()
        (holder.itemView as TextView).text = id
        holder.itemView.setOnClickListener { onItem(id) }
    }

    private object Same : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
