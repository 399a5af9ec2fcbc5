package at.post.app.ui.epoxy

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyController

/**
 * EpoxyController that only builds its models while it is attached to at least one RecyclerView.
 */
abstract class PagEpoxyController : EpoxyController() {

    private var recyclerViewCount: Int = 0

    fun isAttachedToRecyclerView(): Boolean {
        return recyclerViewCount > 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The post-increment compares the old value, so only the transition from zero to one
        // attached RecyclerView requests a build.
        if (recyclerViewCount++ == 0) {
            requestModelBuild()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Assumes each detach pairs with an earlier attach; the count is not clamped at zero.
        recyclerViewCount--
    }

    override fun requestModelBuild() {
        // Build requests while detached are dropped; attaching triggers a build.
        if (isAttachedToRecyclerView()) {
            super.requestModelBuild()
        }
    }
}
