/*
 * Lays out a header row: a bold title followed, only when showCounter is true, by a
 * ChipLeadingText badge holding the counter string. The row's background and the title color both
 * follow ThemeState.isDarkMode as read during composition. HeadersCounterLarge calls HeaderCounter
 * with the font size fixed to AppDimens.largeHeaderFontSize.
 */
package app.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppDimens
import app.ui.theme2.AppTypography
import app.ui.theme2.ContentColors
import app.ui.shape.CounterShape
import theme.ThemeState

@Composable
fun HeaderCounter(
    text: String,
    fontSize: TextUnit,
    isHighlighted: Boolean,
    counter: String,
    showCounter: Boolean
){
    Row(modifier = Modifier
        .background(
            if (isHighlighted) if (ThemeState.isDarkMode) Color.Black else Color(AppColors.offWhite.toULong()) else Color.Transparent,
            CounterShape
        )
        .padding(end = AppDimens.spacing),

        verticalAlignment = Alignment.CenterVertically
    ){


        // The fontSize argument overrides the size from titleMedium, while the style's other
        // settings are kept.
        Text(
            modifier = Modifier
                .padding(AppDimens.spacing),
            text = text,

            style = AppTypography.boldTypography.titleMedium ,
            color = ContentColors.contentColor(ThemeState.isDarkMode),

            fontSize = fontSize,
            letterSpacing = 0.14.sp
        )


        // The counter string is passed to the badge unchanged; when showCounter is false the row
        // holds only the title.
        if (showCounter) {
            ChipLeadingText(text = counter)
        }
    }
}

@Composable
fun HeadersCounterLarge(text: String, highlighted: Boolean, counter: String, showCounter: Boolean){
    HeaderCounter(text = text, fontSize = AppDimens.largeHeaderFontSize, isHighlighted = highlighted, counter =counter , showCounter =showCounter )
}
