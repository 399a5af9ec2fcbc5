/*
 * Abstract two-line binding base that holds primary and secondary text views with matching string
 * slots. It declares abstract setters for the two strings and passes 0 as the observed local field
 * count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagTextView;

public abstract class TwoLineAltBindingBase extends androidx.databinding.ViewDataBinding {
    
    public final PagTextView primaryView;
    public final PagTextView secondaryView;
    public String primaryText;
    public String secondaryText;
    
    public TwoLineAltBindingBase(Object parent, View root, PagTextView primaryView, PagTextView secondaryView) {
        super(parent, root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
    
    public abstract void setSecondaryText(@Nullable String secondaryText);
    
    public abstract void setPrimaryText(@Nullable String primaryText);
}
