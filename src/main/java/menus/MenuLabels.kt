package menus

import android.content.Context
import android.view.Menu
import app.menu.setMenuLabels as setLabels
import at.post.strings.PagStr

/** Sets the titles and content descriptions of [menu]'s items, by item id. */
fun setMenuLabels(menu: Menu, context: Context, labels: Map<Int, PagStr>, contentDescriptions: Map<Int, PagStr>) =
    menu.setLabels(context, labels, contentDescriptions)

/** Sets the titles and content descriptions of this menu's items, by item id. */
@JvmName("setLabelsOfMenu")
fun Menu.setMenuLabels(context: Context, labels: Map<Int, PagStr>, contentDescriptions: Map<Int, PagStr>) =
    setLabels(context, labels, contentDescriptions)
