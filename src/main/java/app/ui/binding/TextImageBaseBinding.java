/*
 * Base binding that holds a title text view and an icon view, together with the click listener,
 * visible flag and text that a subclass binds onto them. The constructor stores both views and
 * reports zero observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

public abstract class TextImageBaseBinding extends androidx.databinding.ViewDataBinding {

    public final PagTextView titleView;

    public final PagImageView iconView;

    public View.OnClickListener clickListener;

    public boolean visible;

    public String text;

    public TextImageBaseBinding(final Object bindingComponent, final View view, final PagTextView textView,
                                   final PagImageView imageView) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
    }
}
