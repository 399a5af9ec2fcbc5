package ixrerex.defaultui

import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.sdk.views.IxrerexRejectView

class RejectViewHolder(checkView: IxrerexRejectView) : RecyclerView.ViewHolder(checkView) {

    /**
     * Cast is valid because the constructor only takes a IxrerexRejectView.
     */
    val rejectView get() = itemView as IxrerexRejectView
}
