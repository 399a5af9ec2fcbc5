package theme

import android.view.View

/** The theme's primary colour as the given view resolves it (the spinner colour of pull-to-refresh lists). */
fun themeColor(view: View): Int = ThemeAttributes.resolvePrimaryColor(view)
