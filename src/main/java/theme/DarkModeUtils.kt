package theme

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/** Whether the app shows its dark theme now. */
object DarkModeUtils {
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** The height of the system status bar in pixels, 0 where the system names none. */
    fun statusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Height of the system navigation bar, which content at the bottom of the screen keeps clear of. */
    fun extraBottomPadding(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Sets the brightness of [activity]'s window (0..1, or -1 for the system's) and returns the one it had. */
    fun setScreenBrightness(activity: android.app.Activity, brightness: Float): Float {
        val attributes = activity.window.attributes
        val previous = attributes.screenBrightness
        attributes.screenBrightness = brightness
        activity.window.attributes = attributes
        return previous
    }
}
