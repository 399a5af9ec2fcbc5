/*
 * Abstract base for a pair of text views with a shown flag. TextPairVisibilityBinding writes
 * firstText, secondText and shown directly in setVariable, since this base declares no setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBindingBase2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialTextView firstView;
    @Nullable
    public String firstText;
    @Nullable
    public String secondText;
    public boolean shown;
    @NonNull
    public final MaterialTextView secondView;

    /**
     * The views are final and are supplied once by the subclass from its mapped view array.
     */
    public TextPairBindingBase2(Object obj, View view, MaterialTextView materialTextView,
                                MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.firstView = materialTextView;
        this.secondView = materialTextView2;
    }
}
