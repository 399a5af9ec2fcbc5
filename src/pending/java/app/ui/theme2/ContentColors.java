package app.ui.theme2;

import androidx.compose.ui.graphics.Color;

public final class ContentColors {

    /**
     * Gives white when useWhite is true and black otherwise, as a packed Compose color value.
     */
    public static final long contentColor(boolean useWhite) {
        Color.Companion companion = Color.b;
        return useWhite ? companion.getWhite_0d7_KjU() : companion.getBlack_0d7_KjU();
    }
}
