package app.ui.support

import android.content.Context
import android.content.res.TypedArray
import at.post.strings.PagStrings

/**
 * Retrieves the string value of the styled attribute at the given index: the referenced string
 * resource resolved through [PagStrings] if there is one, otherwise the attribute's raw string.
 *
 * @param index The index of the attribute.
 * @return The resolved string, or null if neither is found.
 */
fun TypedArray.getStringOrResource(context: Context, index: Int): String? =
    getResourceId(index, 0).takeIf { it != 0 }?.let { id ->
        PagStrings.getString(context, id)
    } ?: getString(index)

/** Returns the color of the theme attribute [attr], or null if it resolves to -1. */
fun Context.getColorAttr(attr: Int): Int? =
    obtainStyledAttributes(intArrayOf(attr)).run {
        // Recycles the TypedArray before returning; a theme color that really is -1 (opaque white)
        // is also reported as null.
        getColor(0, -1).takeIf { it != -1 }.also { recycle() }
    }
