package util

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import app.navigation.options.KeyboardAndViewUtils

/** The navigation arguments of a screen that may have none: [value] is null without arguments. */
class NullableNavArgsLazy<Args : NavArgs>(private val provider: () -> NavArgsLazy<Args>?) : Lazy<Args?> {
    private var cached: Args? = null

    override val value: Args?
        get() = cached ?: provider()?.value?.also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}

fun Context.getClipboardManager(): ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

fun View.hideKeyboard() = KeyboardAndViewUtils.hideKeyboard(this)
