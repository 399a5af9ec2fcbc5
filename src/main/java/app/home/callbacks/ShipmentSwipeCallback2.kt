/*
 * Drives swiping of the compact shipment rows: it gives the allowed moves, paints the delete
 * background under a sliding row, and on a finished swipe removes that shipment by key through the
 * fragment's viewModel.
 */
package app.home.callbacks

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.epoxy.ShipmentCompactItemModel
import at.post.app.R
import at.post.home.ui.MyShipmentsFragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelTouchCallback
import com.google.android.material.color.MaterialColors
import swipe.SwipeBackground

/**
 * Swipe-to-delete for the rows of the compact shipment list (the cards have [ShipmentSwipeCallback]): swiped to the
 * left, a row's shipment leaves the list; behind it a square error-coloured background with a white delete icon.
 */
class ShipmentSwipeCallback2(context: Context, controller: EpoxyController, private val fragment: MyShipmentsFragment) :
    EpoxyModelTouchCallback<ShipmentCompactItemModel>(controller, ShipmentCompactItemModel::class.java) {
    /**
     * Tinted white; if the drawable is missing, rows still slide but show no icon.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_delete)?.apply { setTintList(ColorStateList.valueOf(Color.WHITE)) }
    /**
     * No corner radius is set, unlike the cards' background, and red is used when colorError is
     * not in the theme.
     */
    private val background = GradientDrawable().apply { setColor(MaterialColors.getColor(context, R.attr.colorError, Color.RED)) }

    /**
     * Same flags for every row whatever its position.
     */
    override fun getMovementFlagsForModel(model: ShipmentCompactItemModel, adapterPosition: Int): Int = 1028

    override fun onSwipeCompleted(model: ShipmentCompactItemModel, itemView: View?, position: Int, direction: Int) {
        fragment.viewModel.removeShipmentByKey(model.shipment_Item.key())
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Super runs first, so the row's offset is applied before the background is drawn on the
        // same canvas.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // 0 here, where the cards pass twice their corner radius, to suit this square background.
        icon?.let { SwipeBackground.draw(c, viewHolder.itemView, background, it, dX, 0) }
    }
}
