/*
 * One callback serves the home feed's controller: it tells the touch helper which moves each
 * shipment card allows, draws the delete background while a card slides, and on a finished swipe
 * has the fragment's view model drop that shipment by its key.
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
import app.ui.epoxy.ShipmentItemModel
import at.post.app.R
import at.post.home.ui.HomeScreenFragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelTouchCallback
import com.google.android.material.color.MaterialColors
import swipe.SwipeBackground

/**
 * Swipe-to-delete for the shipment cards of the home feed: swiped to the left, a card's shipment leaves the list;
 * behind it a background in the error colour with the cards' [cornerRadius] and a white delete icon.
 */
class HomeSwipeCallback(
    context: Context,
    private val cornerRadius: Float,
    controller: EpoxyController,
    private val fragment: HomeScreenFragment,
) : EpoxyModelTouchCallback<ShipmentItemModel>(controller, ShipmentItemModel::class.java) {
    /**
     * Loaded once per callback and tinted white; if the resource yields null, the card still
     * slides but no icon is drawn.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_delete)?.apply { setTintList(ColorStateList.valueOf(Color.WHITE)) }
    private val background = GradientDrawable().apply {
        // Red is used when the theme has no colorError.
        setColor(MaterialColors.getColor(context, R.attr.colorError, Color.RED))
        setCornerRadius(cornerRadius)
    }

    /**
     * Same flags for every model and position, so no card is handled differently by where it sits.
     */
    override fun getMovementFlagsForModel(model: ShipmentItemModel, adapterPosition: Int): Int = 1028

    override fun onSwipeCompleted(model: ShipmentItemModel, itemView: View?, position: Int, direction: Int) {
        fragment.myShipmentViewModel.removeShipmentByKey(model.shipment_Item.key())
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // The last argument is the radius cut to a whole number, then doubled: 8.5f gives 16.
        icon?.let { SwipeBackground.draw(c, viewHolder.itemView, background, it, dX, cornerRadius.toInt() * 2) }
    }
}
