package homeitems

import android.view.View
import androidx.annotation.DrawableRes
import app.ui.item.ListItem

/**
 * The card shown in place of the shipment list when there is none: image, title, description and an action.
 */
data class NoShipmentItem(
    @DrawableRes val imageResource: Int?,
    val smallPadding: Boolean,
    val title: String,
    val description: String,
    val actionText: String,
    var actionListener: View.OnClickListener?,
) {
    /** The card as the no-shipments model binds it. */
    fun toListItem(): ListItem =
        ListItem(imageResource, smallPadding, title, description, buttonText = actionText).also { it.onClick = actionListener }
}
