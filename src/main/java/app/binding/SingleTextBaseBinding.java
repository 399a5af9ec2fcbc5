/*
 * Base for bindings built around one text view, with two untyped fields that subclasses fill; the
 * three constructors differ in what they put there.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import at.post.app.ui.element.PagTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public Object mMenuData;

    @NonNull
    public final TextView textView;

    public Object mString;

    public SingleTextBaseBinding(Object bindingComponent, View root, TextView textView, View dividerView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        // The divider view lands in mString, so a subclass that casts mString to String, as
        // ClickableTextBinding does, must use the one-view constructor or reassign mString first.
        this.mString = dividerView;
    }

    public SingleTextBaseBinding(Object bindingComponent, View root, ImageView imageView, PagTextView textView) {
        super(bindingComponent, root, 0);
        this.mMenuData = imageView;
        this.textView = textView;
    }

    public SingleTextBaseBinding(Object bindingComponent, View root, PagTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
