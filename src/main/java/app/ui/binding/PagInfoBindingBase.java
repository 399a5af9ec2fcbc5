/*
 * Abstract base holding the five inputs of the info-view binding as public fields. Only button
 * text, click listener and info text have abstract setters. Title and view style are set through
 * setVariable in PagInfoBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagInfoView;

public abstract class PagInfoBindingBase extends androidx.databinding.ViewDataBinding {
    @Nullable
    public PagInfoView.InfoViewStyle viewStyle;
    @Nullable
    public CharSequence title;
    @Nullable
    public CharSequence info;
    @Nullable
    public CharSequence buttonText;
    @Nullable
    public View.OnClickListener clickListener;

    public PagInfoBindingBase(Object obj, View view) {
        // The trailing 0 is passed unchanged to androidx.databinding.ViewDataBinding, as in every binding here.
        super(obj, view, 0);
    }

    public abstract void setButtonText(@Nullable CharSequence charSequence);

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setInfoText(@Nullable CharSequence charSequence);
}
