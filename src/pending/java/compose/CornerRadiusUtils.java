/*
 * Shrinks a packed corner radius by a stroke width and clamps each value at zero.
 */
package compose;

import androidx.compose.ui.geometry.CornerRadius;

import geometry.CornerRadii;

public final class CornerRadiusUtils {
    /**
     * Example: values 10 and 3 with stroke 4 give 6 and 0, which CornerRadii.of packs back into
     * one long.
     */
    public static final long shrinkCornerRadius(long cornerRadius, float strokeWidthPx) {
        return CornerRadii.of(Math.max(0.0f, CornerRadius.b(cornerRadius) - strokeWidthPx), Math.max(0.0f, CornerRadius.c(cornerRadius) - strokeWidthPx));
    }
}
