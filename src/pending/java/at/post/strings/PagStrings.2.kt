package at.post.strings

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Resolves a string by its stringId, with resId as the fallback resource.
 */
fun PagStr.get(context: Context?): String =
    PagStrings.getString(context, stringId, resId, fetchable, *args)

fun Context.pagStr(pagStr: PagStr) = pagStr.get(this)

fun Fragment.pagStr(pagStr: PagStr) = requireContext().pagStr(pagStr)
