/*
 * Turns off the RecyclerView's scrollbar fade delay and vertical fading edge as soon as an
 * attached child shows that the list does not fit on screen. The check runs on every child attach,
 * and detaching does nothing. The settings are never turned back on.
 */
package ixrerex.defaultui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class EdgeFadeListener(
    private val layoutManager: RecyclerView.LayoutManager?,
    private val recyclerView: RecyclerView
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        // The cast throws if the layout manager is null or is not a LinearLayoutManager.
        val layout = layoutManager as LinearLayoutManager
        val lastChildIndex = layout.childCount - 1
        // Compares against the count of attached child views, not the adapter's item count. With 3
        // children at positions 0 to 2 all fully visible, both flags are true and nothing changes.
        val isAtBottom = layout.findLastCompletelyVisibleItemPosition() == recyclerView.childCount - 1
        val isAtTop = layout.findFirstCompletelyVisibleItemPosition() == 0

        // All items are completely visible
        if (isAtBottom && isAtTop) return

        recyclerView.scrollBarFadeDuration = 0
        recyclerView.isVerticalFadingEdgeEnabled = false
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // no-op
    }
}
