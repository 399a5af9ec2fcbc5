package at.post.app.ui.model

/** Size of a menu list row: which epoxy model shows a [app.ui.item.ListItem]. */
enum class ListItemType {
    SMALL,
    LARGE,
}
