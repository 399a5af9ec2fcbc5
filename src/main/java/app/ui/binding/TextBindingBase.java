/*
 * Base for text bindings that hold a label view, its text and an expanded flag. setText is
 * abstract so each subclass stores the text and marks its own dirty bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import at.post.app.ui.element.PagTextView;

public abstract class TextBindingBase extends ViewDataBinding {

    public final PagTextView label;

    public String text;
    public boolean expanded;


    public TextBindingBase(Object _bindingComponent, View _root, PagTextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setText(@Nullable String text);
}
