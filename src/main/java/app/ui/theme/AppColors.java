/*
 * Holds the app's palette as Compose colors. Each field stores the packed long that a Compose
 * Color value is kept as, built from an ARGB literal whose top byte is alpha, so an 0xFF prefix
 * means fully opaque. Fields with initializers are set first when the class loads, and then the
 * static block assigns the rest.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {

    public static final long yellow = ColorKt.Color(0xFFFFDE00L);
    public static final long lightYellow = ColorKt.Color(0xFFFFE66EL);

    public static final long blue = ColorKt.Color(0xFF0078C8L);
    public static final long brightBlue = ColorKt.Color(0xFF2EAAFFL);

    public static final long offWhite;
    public static final long charcoal;
    public static final long darkCharcoal;

    public static final long lightGray;
    public static final long darkGray;

    public static final long white;
    public static final long gray;

    static {
        // Colors that are created without being kept in a field
        ColorKt.Color(0xFF005FA0L);
        ColorKt.Color(0xFF168CDDL);
        offWhite = ColorKt.Color(0xFFF4F4F4L);
        charcoal = ColorKt.Color(0xFF242424L);
        darkCharcoal = ColorKt.Color(0xFF343434L);
        ColorKt.Color(0xFFB40014L);
        ColorKt.Color(0xFFD20019L);
        ColorKt.Color(0xFFFF445BL);
        ColorKt.Color(0xFFE53044L);
        ColorKt.Color(0xFF2D8700L);
        ColorKt.Color(0xFF7BEB44L);
        ColorKt.Color(0xFFC85000L);
        ColorKt.Color(0xFFE65F00L);
        ColorKt.Color(0xFFF4F4F4L);
        ColorKt.Color(0xFF5A0096L);
        ColorKt.Color(0xFFAA50E5L);
        lightGray = ColorKt.Color(0xFFD9D9D9L);
        darkGray = ColorKt.Color(0xFF4D4D4DL);
        ColorKt.Color(0x80000000L);
        // Literals without the L suffix fit in an int, so they go to Compose's Int overload of
        // Color, which reads the same ARGB layout.
        ColorKt.Color(0x40000000);
        ColorKt.Color(0x0D000000);
        ColorKt.Color(0x80FFFFFFL);
        ColorKt.Color(0x40FFFFFF);
        ColorKt.Color(0x0DFFFFFF);
        white = ColorKt.Color(0xFFFFFFFFL);
        gray = ColorKt.Color(0xFF808080L);
    }

}
