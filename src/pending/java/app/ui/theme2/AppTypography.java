package app.ui.theme2;

import a3.m_2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.AppDimens;
import app.ui.theme.AppFonts;

import e0.e_2;

import i1.a0_2;

import org.jetbrains.annotations.NotNull;

public final class AppTypography {

    @NotNull
    public static final a0_2 regularTypography;

    @NotNull
    public static final a0_2 boldTypography;

    static {
        long w10 = e_2.w(0);
        m_2 regularFont = AppFonts.regularFont;
        FontStyle.Companion companion = FontStyle.b;
        // Sizes come from e_2.w and letter spacing from e_2.v, as in 16 with 0.15 for the third
        // style; the trailing int differs per style to match which arguments are set.
        TextStyle textStyle = new TextStyle(e_2.w(24), FontWeight.b.getSemiBold(), new FontStyle(companion.getNormal___LCdwA()), regularFont, w10, e_2.w(32), 4128593);
        TextStyle textStyle2 = new TextStyle(e_2.w(18), FontWeight.b.getNormal(), new FontStyle(companion.getNormal___LCdwA()), regularFont, e_2.w(0), e_2.w(28), 4128593);
        TextStyle textStyle3 = new TextStyle(e_2.w(16), FontWeight.b.getNormal(), new FontStyle(companion.getNormal___LCdwA()), regularFont, e_2.v(0.15d), e_2.w(24), 4128593);
        TextStyle textStyle4 = new TextStyle(e_2.w(14), FontWeight.b.getMedium(), new FontStyle(companion.getNormal___LCdwA()), regularFont, e_2.v(0.25d), e_2.w(20), 4128593);
        // The label style passes no weight, so weight is not set here, unlike the four styles
        // before it.
        TextStyle textStyle5 = new TextStyle(AppDimens.labelTextSize, null, new FontStyle(companion.getNormal___LCdwA()), regularFont, 0L, 0L, 4194261);
        regularTypography = new a0_2(textStyle, textStyle2, textStyle3, textStyle4, textStyle5, 22943);
        m_2 boldFont = AppFonts.boldFont;
        // The bold set takes its sizes from AppDimens and uses bold weight in all five styles,
        // with no explicit font style.
        boldTypography = new a0_2(new TextStyle(AppDimens.headlineTextSize, FontWeight.b.getBold(), null, boldFont, 0L, 0L, 4194265), new TextStyle(AppDimens.titleTextSize, FontWeight.b.getBold(), null, boldFont, e_2.w(0), e_2.w(32), 4128601), new TextStyle(AppDimens.bodyLargeTextSize, FontWeight.b.getBold(), null, boldFont, 0L, 0L, 4194265), new TextStyle(AppDimens.bodyTextSize, FontWeight.b.getBold(), null, boldFont, e_2.v(0.25d), 0L, 4194137), new TextStyle(AppDimens.labelTextSize, FontWeight.b.getBold(), null, boldFont, 0L, 0L, 4194265), 22943);
    }
}
