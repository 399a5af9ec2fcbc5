package app.home.callbacks

import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import at.post.home.ui.MyShipmentsFragment

/**
 * Switches the my-shipments list between cards and the compact list: the view item shows the icon of the other
 * form, the compact list gets dividers and no side padding, the cards get [defaultPadding] on each side.
 */
class CompactViewObserver(
    private val menuItem: MenuItem?,
    private val iconGrid: Drawable?,
    private val fragment: MyShipmentsFragment,
    private val decoration: RecyclerView.ItemDecoration,
    private val iconList: Drawable?,
    private val defaultPadding: Int,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val recyclerView = fragment.binding.recyclerView
        menuItem?.icon = if (value) iconGrid else iconList
        recyclerView.removeItemDecoration(decoration)
        if (value) {
            recyclerView.addItemDecoration(decoration)
            recyclerView.setPadding(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)
        } else {
            recyclerView.setPadding(defaultPadding, recyclerView.paddingTop, defaultPadding, recyclerView.paddingBottom)
        }
        fragment.controller.compactView = value
    }
}
