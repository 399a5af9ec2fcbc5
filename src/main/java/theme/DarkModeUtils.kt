package theme

import android.content.Context
import android.content.res.Configuration

/** Whether the app shows its dark theme now. */
object DarkModeUtils {
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
