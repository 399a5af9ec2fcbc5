package homeitems

import android.view.View
import app.ui.item.HeaderItem

/**
 * A header of the home feed: its title and the text of its action button, with what a tap on either does.
 */
class HeaderData(val title: String, val action: String) {
    var onActionClick: (() -> Unit)? = null
    var onTitleClick: (() -> Unit)? = null

    /** The header as the header model binds it; the button shows only with an action text. */
    fun toHeaderItem(): HeaderItem = HeaderItem(title, action.ifEmpty { null }).also { item ->
        item.onClick = View.OnClickListener { onActionClick?.invoke() }
        item.visibilityCheck = { action.isNotEmpty() }
    }
}
