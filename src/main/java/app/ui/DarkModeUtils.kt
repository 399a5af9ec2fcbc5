/*
 * Small window and configuration helpers: one swaps the window brightness and returns the old
 * value, one converts a 24dp icon size to pixels, and one reads the night-mode bits.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.setWindowBrightness(screenBrightness: Float): Float {
    // The previous brightness is returned so the caller can restore it later; 1.0f is returned
    // when the window has no attributes.
    val layoutParams = window.attributes ?: return 1.0f
    val currentBrightness = layoutParams.screenBrightness
    layoutParams.screenBrightness = screenBrightness
    window.attributes = layoutParams
    return currentBrightness
}

fun getIconSizePx(): Int {
    // System display metrics are used and the result is truncated, so at density 2.75 the value is
    // 66.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).toInt()
}

fun Context.isDarkMode(): Boolean {
    return resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
