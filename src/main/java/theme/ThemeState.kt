package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The theme the composition shows, for composables. */
object ThemeState {
    /** Whether the system shows the dark theme (the night mode of the current configuration). */
    val isDarkMode: Boolean
        @Composable get() = compose.ThemeState.isSystemInDarkTheme(currentComposer)
}
