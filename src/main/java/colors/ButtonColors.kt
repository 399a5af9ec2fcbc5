package colors

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors
import theme.ThemeState

/**
 * The colours of the app's outlined (border) buttons in the theme the composition shows: no fill, and the text and
 * border in the primary colour of button.primaryButton (yellow in the dark theme, charcoal in the light one).
 */
@Composable
fun currentButtonColors(): ButtonColors {
    val accent = Color((if (ThemeState.isDarkMode) AppColors.yellow else AppColors.charcoal).toULong())
    return ButtonDefaults.outlinedButtonColors(
        containerColor = Color.Transparent,
        contentColor = accent,
    )
}
