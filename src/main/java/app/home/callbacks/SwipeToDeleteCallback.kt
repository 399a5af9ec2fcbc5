/*
 * Lets the user swipe notification history rows in an Epoxy list to delete them. While a row
 * moves, a background in the theme's error color and a white delete icon are drawn behind it. A
 * finished swipe starts an asynchronous delete through the fragment's notification history
 * handler. The icon and background are built once at construction and reused for every frame.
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
import at.post.app.R
import at.post.home.ui.NotificationHistoryFragment
import app.api2.NotificationHistoryHandler
import app.ui.epoxy.NotificationHistoryItemModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelTouchCallback
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.launch
import swipe.SwipeBackground

internal class SwipeToDeleteCallback(
    context: Context,
    controller: EpoxyController,
    private val historyFragment: NotificationHistoryFragment,
) : EpoxyModelTouchCallback<NotificationHistoryItemModel>(controller, NotificationHistoryItemModel::class.java) {
    /**
     * getDrawable may return null. Every use goes through ?., so a missing icon skips both the
     * tinting and the whole background drawing.
     */
    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    private val background = GradientDrawable()

    init {
        deleteIcon?.setTintList(ColorStateList.valueOf(Color.WHITE))
        background.apply {
            // Falls back to Color.RED when the theme does not resolve colorError.
            val color = MaterialColors.getColor(context, R.attr.colorError, Color.RED)
            setColor(color)
            cornerRadius = 0f
        }
    }

    // Movement flags: swipe to the left only, no drag.
    override fun getMovementFlagsForModel(model: NotificationHistoryItemModel, adapterPosition: Int): Int {
        return 1028
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // The base class still moves the row by dX. The background and icon are drawn in addition
        // to that movement.
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )

        val radius = 0f

        deleteIcon?.let { self ->
            SwipeBackground.draw(
                canvas,
                viewHolder.itemView,
                background,
                self,
                dX,
                radius.toInt() * 2
            )
        }
    }

    override fun onSwipeCompleted(model: NotificationHistoryItemModel, view: View?, position: Int, direction: Int) {
        // A notification without an id is not deleted.
        val id = model.notification.id ?: return
        historyFragment.notificationHistoryHandler.apply {
            // A swipe made while the handler reports InProgress starts no further delete.
            if (deleteStateView.value == NotificationHistoryHandler.DeleteState.InProgress) return
            // The delete runs in handlerScope, outside this callback.
            handlerScope.launch {
                deleteNotification(id)
            }
        }
    }
}
