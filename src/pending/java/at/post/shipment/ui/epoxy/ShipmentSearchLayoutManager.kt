/*
 * Gives the list item with id camera_view extra room in a linear layout. When the item is
 * measured, its height is sized against the space left below the layout state's current offset.
 * When it is placed, its bottom may be moved down to q minus the bottom padding. Both changes
 * apply only when the free space exceeds the barcode_scanner_min_height dimension; otherwise the
 * superclass handles the child. The offset is read by reflection from the layout state, which is
 * obtained through ConfigHolder.
 */
package at.post.shipment.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.post.app.R
import app.deeplink.ConfigHolder

class ShipmentSearchLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Threshold in pixels; the camera view is enlarged only when the free space is strictly
     * greater than this.
     */
    private val minHeight: Int = context.resources.getDimensionPixelSize(R.dimen.barcode_scanner_min_height)

    // Stretches the camera view down to the bottom padding when enough room is left
    override fun h0(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Example: with q 2000, bottom padding 40, top 1200 and minHeight 600, the free space is
        // 760, which exceeds 600, so bottom becomes 1960.
        if (child.id == R.id.camera_view && q - paddingBottom - top > minHeight) {
            super.h0(child, left, top, right, q - paddingBottom)
        } else {
            super.h0(child, left, top, right, bottom)
        }
    }

    // Measures the camera view against the space remaining below the current layout offset
    override fun i0(child: View) {
        if (child.id == R.id.camera_view) {
            val layoutState = ConfigHolder.layoutStateField.get(this)
            val currentLayoutHeight = q
            // getDeclaredField throws if the state's class has no mOffset field, and the !! throws
            // if the state is null.
            val mOffset = layoutState!!::class.java.getDeclaredField("mOffset").apply {
                isAccessible = true
            }.get(layoutState) as Int
            // Example: q 2000, mOffset 800 and paddings of 40 each leave 1120, which exceeds a
            // minHeight of 600.
            val availableSpace = currentLayoutHeight - mOffset - paddingTop - paddingBottom
            if (availableSpace <= minHeight) {
                super.i0(child)
            } else {
                val lp = child.layoutParams as RecyclerView.LayoutParams
                // The width spec is built in the ordinary way; only the height spec uses
                // availableSpace as its size.
                val childWidthSpec: Int = RecyclerView.LayoutManager.getChildMeasureSpec(
                    p,
                    n,
                    paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin,
                    lp.width,
                    r()
                )
                val childHeightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
                    availableSpace,
                    o,
                    paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin,
                    lp.height,
                    s()
                )
                // In this branch the child is measured directly, and super.i0 is not called.
                child.measure(childWidthSpec, childHeightSpec)
            }
        } else {
            super.i0(child)
        }
    }
}
