package app.ecommerce.handlers

import androidx.compose.runtime.Composable
import theme.ThemeState

/** Whether the composition shows the dark theme, as the thank-you screen's buttons pass it to button.primaryButton. */
@Composable
fun ThemeState.current(): Boolean = isDarkMode
