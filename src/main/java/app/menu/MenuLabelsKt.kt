/*
 * Sets localized titles and content descriptions on menu items, looked up by item id and resolved
 * through context.pagStr; an id with no matching item is skipped.
 */
package app.menu

import android.content.Context
import android.view.Menu
import at.post.strings.PagStr
import at.post.strings.pagStr

internal fun Menu.setMenuLabels(
    context: Context,
    titleMapping: Map<Int, PagStr>,
    contentDescriptionMapping: Map<Int, PagStr>
) {
    titleMapping.forEach { mapping ->
        this.findItem(mapping.key)?.let { it.title = context.pagStr(mapping.value) }
    }

    contentDescriptionMapping.forEach { mapping ->
        this.findItem(mapping.key)?.let { it.contentDescription = context.pagStr(mapping.value) }
    }
}
