/*
 * Fills a RecyclerView with one reject view per part of the assigned handler. Views come from the
 * injected factory, and binding passes each part with its view to the handler's renderPart.
 */
package ixrerex.defaultui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.sdk.handler.IxrerexRejectHandler
import com.ixrerex.sdk.views.IxrerexRejectView

class RejectPartsAdapter(createView: (Context) -> IxrerexRejectView) :
    RecyclerView.Adapter<RejectViewHolder>() {

    private val createView = createView
    var handler: IxrerexRejectHandler? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RejectViewHolder {
        return createView.invoke(parent.context).let { view ->
            RejectViewHolder(view)
        }
    }

    /**
     * A null handler or null parts list gives zero items, so nothing is bound until a handler is
     * set.
     */
    override fun getItemCount() = handler?.parts?.size ?: 0

    override fun onBindViewHolder(holder: RejectViewHolder, position: Int) {
        handler?.apply {
            renderPart(parts[position], holder.rejectView)
        }
    }
}
