package app.ui.mapper

import android.view.View
import at.post.app.ui.model.ListItemType
import at.post.appconfig.model.Action
import at.post.appconfig.model.Items
import app.ui.item.ListItem

object ListItemMapper {
    @JvmStatic
    fun createListItem(
        item: Items,
        user: Boolean,
        iconResolver: (String) -> Int,
        stringResolver: (String) -> String?,
        actionHandler: (String?, Action?) -> Unit
    ): ListItem? {
        // Items that need a user are hidden entirely when no one is logged in, rather than shown
        // disabled.
        if (item.isUserRequired == true && !user) {
            return null
        }
        val title = item.title
        val subtitle = item.subtitle
        // Only the "settings" and "support" types produce an item. Any other type, including null,
        // maps to null, and callers must skip it.
        return when (item.type) {
            "settings" -> {
                ListItem(
                    iconStartRes = item.icon?.let { iconResolver(it) },
                    title = title?.let(stringResolver),
                    type = ListItemType.SMALL,
                ).apply {
                    // Settings rows are small with no subtitle; a click runs the item's action.
                    this.onClick = View.OnClickListener { actionHandler(item.value, item.action) }
                }
            }

            "support" -> {
                ListItem(
                    iconStartRes = item.icon?.let { iconResolver(it) },
                    title = title?.let(stringResolver),
                    text = subtitle?.let(stringResolver),
                    type = ListItemType.LARGE,
                ).apply {
                    // Support rows are large and show the subtitle; a click runs the item's action.
                    this.onClick = View.OnClickListener { actionHandler(item.value, item.action) }
                }
            }

            else -> null
        }
    }
}

/** [ListItemMapper.createListItem] called on the item. */
fun Items.createListItem(
    user: Boolean,
    iconResolver: (String) -> Int,
    stringResolver: (String) -> String?,
    actionHandler: (String?, Action?) -> Unit
): ListItem? = ListItemMapper.createListItem(this, user, iconResolver, stringResolver, actionHandler)
