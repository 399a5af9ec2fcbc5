/*
 * Base binding holding one untyped value in item. The first constructor leaves it null, the second
 * seeds it with a view, and both report zero observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class SingleViewBaseBinding extends androidx.databinding.ViewDataBinding {

    public Object item;

    public SingleViewBaseBinding(final Object bindingComponent, final View view) {
        super(bindingComponent, view, 0);
    }


    public SingleViewBaseBinding(final Object bindingComponent, final View view, final View item) {
        super(bindingComponent, view, 0);
        this.item = item;
    }
}
