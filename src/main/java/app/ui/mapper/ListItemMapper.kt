/*
 * Turns a config Items entry into a ListItem row, or null when no row should be shown. Entries
 * that need a user are dropped while logged out. Only the types settings and support produce a
 * row: settings gives a SMALL row with icon and title, and support gives a LARGE row that also
 * shows the subtitle. Icon names and text keys are resolved through the supplied lookup functions.
 */
package app.ui.mapper

import at.post.app.ui.model.ListItemType
import at.post.appconfig.model.Action
import at.post.appconfig.model.Items
import app.ui.listeners.ClickDispatcher
import app.listeners.DispatchingClickListener3 as DispatchingClickListener
import app.ui.item.ListItem

object ListItemMapper {
    @JvmStatic
    fun createListItem(
        item: Items,
        isLoggedIn: Boolean,
        getIconId: (String) -> Int,
        getIdString: (String) -> String?,
        onClickListener: (String?, Action?) -> Unit
    ): ListItem? {
        // isUserRequired is nullable, and only an explicit true hides the item, so null counts as
        // not required.
        if (item.isUserRequired == true && !isLoggedIn) {
            return null
        }
        val title = item.title
        val subtitle = item.subtitle
        return when (item.type) {
            "settings" -> {
                ListItem(
                    iconStartRes = item.icon?.let { getIconId(it) },
                    title = title?.let(getIdString),
                    type = at.post.app.ui.model.ListItemType.SMALL,
                ).apply {
                    // Both listener types get the same callback and item, and the last argument is
                    // 3 here and 4 for support.
                    this.onClick = DispatchingClickListener(onClickListener, item, 3)
                }
            }

            "support" -> {
                ListItem(
                    iconStartRes = item.icon?.let { getIconId(it) },
                    title = title?.let(getIdString),
                    text = subtitle?.let(getIdString),
                    type = ListItemType.LARGE,
                ).apply {
                    this.onClick = ClickDispatcher(onClickListener, item, 4)
                }
            }

            else -> null
        }
    }
}

/** This item as a list row, as [ListItemMapper.createListItem] maps it. */
fun Items.createListItem(
    isLoggedIn: Boolean,
    getIconId: (String) -> Int,
    getIdString: (String) -> String?,
    onClickListener: (String?, Action?) -> Unit
): ListItem? = ListItemMapper.createListItem(this, isLoggedIn, getIconId, getIdString, onClickListener)
