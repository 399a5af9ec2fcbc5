/*
 * Abstract base for the toggle binding. It holds the two text views, their texts and the shown
 * flag, and declares setters so callers can change these through the base type and still trigger a
 * rebind. A direct write to the public fields marks no dirty bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairToggleBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialTextView primaryView;
    @Nullable
    public String primaryText;
    @Nullable
    public String secondaryText;
    public boolean shown;
    @NonNull
    public final MaterialTextView secondaryView;

    public abstract void setSecondaryText(@Nullable String str);

    public abstract void setShown(boolean z);

    public abstract void setPrimaryText(@Nullable String str);

    public TextPairToggleBindingBase(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.primaryView = materialTextView;
        this.secondaryView = materialTextView2;
    }
}
