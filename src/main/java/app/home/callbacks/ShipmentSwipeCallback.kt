/*
 * Swipe handler for shipment rows in an Epoxy list. A completed left swipe asks the view model to
 * remove the row's shipment by key. While the row moves, a red rounded background with a white
 * delete icon is drawn behind it through SwipeDecorator.
 */
package app.home.callbacks

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import at.post.app.R
import at.post.home.ui.MyShipmentsFragment
import com.google.android.material.color.MaterialColors
import app.ui.epoxy.ShipmentItemModel
import swipe.SwipeBackground as SwipeDecorator

class ShipmentSwipeCallback(context: Context, private val cornerRadius: Float, controller: com.airbnb.epoxy.EpoxyController, private val fragment: MyShipmentsFragment) :
    com.airbnb.epoxy.EpoxyModelTouchCallback<ShipmentItemModel>(controller, ShipmentItemModel::class.java) {
    var icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    var background: GradientDrawable = GradientDrawable()

    /**
     * When the item's key is null, no removal is requested.
     */
    override fun onSwipeCompleted(model: ShipmentItemModel, view: View?, position: Int, direction: Int) {
        (model as ShipmentItemModel).shipment_Item.key()?.also {
            fragment.viewModel.removeShipmentByKey(it)
        }
    }

    // Movement flags: swipe to the left only, no dragging
    override fun getMovementFlagsForModel(model: ShipmentItemModel, adapterPosition: Int): Int = 1028

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView
        // Example: a cornerRadius of 8.6 truncates to 8, which gives a padding of 16.
        val padding = cornerRadius.toInt() * 2
        // If the delete drawable could not be loaded, icon is null and only the base class drawing
        // from the super call happens.
        icon?.also { icon ->
            SwipeDecorator.draw(c, itemView, background, icon, dX, padding)
        }
    }

    /**
     * Runs after the icon and background initializers above it, because Kotlin runs initializers
     * and init blocks in declaration order. -0x1 is opaque white, and the colorError fallback
     * -0x10000 is opaque red.
     */
    init {
        icon?.apply { setTintList(ColorStateList.valueOf(-0x1)) }
        background.setColor(MaterialColors.getColor(context, R.attr.colorError, -0x10000))
        background.setCornerRadius(cornerRadius)
    }
}
