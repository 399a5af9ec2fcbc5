package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Sizes of the Compose parts of the UI (home carousel, header counter, typography). */
object AppDimens {
    val headlineTextSize: TextUnit = 24.sp
    val titleTextSize: TextUnit = 22.sp
    val largeHeaderFontSize: TextUnit = 20.sp
    val bodyLargeTextSize: TextUnit = 16.sp
    val bodyTextSize: TextUnit = 14.sp
    val labelTextSize: TextUnit = 12.sp

    val spacing: Dp = 8.dp
    val iconHorizontalPadding: Dp = 8.dp
    val titleBottomPadding: Dp = 8.dp
    val contentPadding: Dp = 16.dp
    val screenHorizontalInset: Dp = 32.dp
}
