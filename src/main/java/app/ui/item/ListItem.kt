/*
 * Describes a list row with optional start and end drawables, texts, button label and type.
 */
package app.ui.item

import android.view.View
import androidx.annotation.DrawableRes
import at.post.app.ui.model.ListItemType

data class ListItem(
    @DrawableRes val iconStartRes: Int?,
    val smallPadding: Boolean = true,
    val title: String?,
    val text: String? = null,
    @DrawableRes val iconEndRes: Int? = null,
    val buttonText: String? = null,
    val type: ListItemType? = null
) {
    /**
     * Sits outside the constructor, so equals and copy() leave it out.
     */
    var onClick: View.OnClickListener? = null
}
