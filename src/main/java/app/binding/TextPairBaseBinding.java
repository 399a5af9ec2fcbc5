/*
 * Base for bindings that show two strings in two PagTextViews. It holds the views and the current
 * strings. Subclasses implement the two setters, which decide which view each string reaches and
 * when it is redrawn.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.post.app.ui.element.PagTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    public String mFirstText;

    public String mSecondText;

    @NonNull
    public final PagTextView firstView;
    @NonNull
    public final PagTextView secondView;

    public TextPairBaseBinding(Object bindingComponent, View root, PagTextView firstView, PagTextView secondView) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public abstract void setSecondText(@Nullable String secondText);

    public abstract void setFirstText(@Nullable String firstText);

}
