package app.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyRecyclerView

/*
scrolls back to the top when a change starts at position 0 while the list already shows its first item
 */
class ScrollOnInsertCallback(@JvmField val recyclerView: EpoxyRecyclerView) : ListUpdateCallback {
    override fun onInserted(positionStart: Int, itemCount: Int) {
        // Assumes a LinearLayoutManager. Any other layout manager throws ClassCastException.
        val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val isAtTop = firstVisibleItem == 0
        // The user's position is kept unless the change starts at 0 and the first item is already
        // visible.
        if (positionStart == 0 && isAtTop) recyclerView.scrollToPosition(0)
    }

    /**
     * Other updates need no scrolling.
     */
    override fun onRemoved(positionStart: Int, itemCount: Int) = Unit
    override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
    override fun onChanged(positionStart: Int, itemCount: Int, payload: Any?) = Unit
}
