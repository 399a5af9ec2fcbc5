/*
 * Holds the button and text views of a button-and-text layout plus the two values, data and
 * selected, that a subclass writes into them. The 0 passed on declares no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.ui.item.HeaderItem;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagTextView;

public abstract class ButtonTextBindingBase extends ViewDataBinding {

    public final PagButtonView button;

    public final PagTextView text;
    public HeaderItem data;
    public boolean selected;


    public ButtonTextBindingBase(Object _bindingComponent, View _root, PagButtonView button, PagTextView text) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.text = text;
    }
}
