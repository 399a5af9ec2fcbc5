/*
 * Holds the title and subtitle text views of a two-text layout and the HeaderItem a subclass fills
 * them from. It declares no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.ui.item.HeaderItem;

import at.post.app.ui.element.PagTextView;

public abstract class TextPairBindingBase extends ViewDataBinding {

    public final PagTextView titleView;
    public HeaderItem item;
    public final PagTextView subtitleView;


    public TextPairBindingBase(Object _bindingComponent, View _root, PagTextView title, PagTextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.titleView = title;
        this.subtitleView = subtitle;
    }
}
