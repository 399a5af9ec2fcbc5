/*
 * Draws a fixed 36 by 24 dp badge filled with the theme gray and clipped to ChipShape, with the
 * given text centred in white bold label style.
 */
package app.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme2.AppTypography
import chip.ChipShape

@Composable
fun ChipLeadingText(text: String) {
    // The box has a fixed size, so the chip does not grow or shrink with the length of the text.
    Box(
        modifier = Modifier
            .width(36.dp)
            .height(24.dp)
            .background(Color(AppColors.gray.toULong()), ChipShape),
        contentAlignment = Alignment.Center
    ) {

        Text(
            text = text,
            color = Color.White,
            style = AppTypography.boldTypography.labelMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier,
            )

    }

}
