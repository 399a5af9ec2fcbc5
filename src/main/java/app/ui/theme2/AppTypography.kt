/*
 * Builds two Material 3 typographies for Compose: a regular set in the regular font and a bold set
 * in the bold font, each overriding the same five styles while the others keep the Typography
 * defaults. Both take their families from AppFonts, and the sizes the bold set uses come from
 * AppDimens. Changing either object therefore changes these styles.
 */
package app.ui.theme2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.AppDimens
import app.ui.theme.AppFonts

/**
 * Each typography is built when this object is first read, and building it reads AppFonts.
 */
object AppTypography {

    // Sizes and letter spacing in sp, as in 16 with 0.15 for the third style.
    @JvmField
    val regularTypography: Typography = Typography(
        headlineSmall = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontStyle = FontStyle.Normal,
            fontFamily = AppFonts.regularFont, letterSpacing = 0.sp, lineHeight = 32.sp),
        titleLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal,
            fontFamily = AppFonts.regularFont, letterSpacing = 0.sp, lineHeight = 28.sp),
        bodyLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal,
            fontFamily = AppFonts.regularFont, letterSpacing = 0.15.sp, lineHeight = 24.sp),
        bodyMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal,
            fontFamily = AppFonts.regularFont, letterSpacing = 0.25.sp, lineHeight = 20.sp),
        // The label style passes no weight, unlike the four styles before it.
        labelMedium = TextStyle(fontSize = AppDimens.labelTextSize, fontStyle = FontStyle.Normal,
            fontFamily = AppFonts.regularFont),
    )

    /**
     * Every bold style sets FontWeight.Bold on the bold family. Its sizes run larger than the
     * regular set, e.g. titleLarge is 22 sp here against 18 sp there. Unset line heights and
     * letter spacing stay unspecified.
     */
    @JvmField
    val boldTypography: Typography = Typography(
        headlineSmall = TextStyle(fontSize = AppDimens.headlineTextSize, fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.boldFont),
        titleLarge = TextStyle(fontSize = AppDimens.titleTextSize, fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.boldFont, letterSpacing = 0.sp, lineHeight = 32.sp),
        bodyLarge = TextStyle(fontSize = AppDimens.bodyLargeTextSize, fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.boldFont),
        bodyMedium = TextStyle(fontSize = AppDimens.bodyTextSize, fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.boldFont, letterSpacing = 0.25.sp),
        labelMedium = TextStyle(fontSize = AppDimens.labelTextSize, fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.boldFont),
    )
}
