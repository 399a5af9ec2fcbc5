/*
 * Lets callers read and set a button's tint list and set its tint blending mode; each value may be
 * null.
 */
package app.ui.text;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

public interface CardButtonModelBuilder {
    @Nullable
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintList(@Nullable ColorStateList tint);

    void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode);
}
